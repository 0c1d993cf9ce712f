/*
 * Maps an event to a new event of the same type, with this transformer's tag in place of the old
 * one and the other fields kept. Four types are handled: LensEvent2 and LensTaggedEvent keep their
 * lens id, IdleState4 keeps isOriginalLens, and TagOnlyEvent carries only the tag. Any other type
 * throws UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TagTransformer implements ValueMapper2 {
    public final String tag;

    public TagTransformer(String str) {
        this.tag = str;
    }

    @Override
    public final Object apply(Object obj) {
        AbstractFunction abstractFunction = (AbstractFunction) obj;
        AbstractFunction abstractFunction2;
        Preconditions5.checkNotNullParameter(abstractFunction, "it");
        // The branches are tested in this order, so a type that matches more than one listed class
        // takes the first branch that matches.
        if (abstractFunction instanceof LensEvent2) {
            LensEvent2 lensEvent = (LensEvent2) abstractFunction;
            String str = this.tag;
            NonBlankText lensId = lensEvent.id;
            Preconditions5.checkNotNullParameter(lensId, "lensId");
            Preconditions5.checkNotNullParameter(str, "tag");
            // A new instance is built and the input is left alone; for example, a LensEvent2 with
            // id L becomes LensEvent2(L, tag) whatever its old tag was.
            abstractFunction2 = new LensEvent2(lensId, str);
        } else if (abstractFunction instanceof IdleState4) {
            IdleState4 idleState = (IdleState4) abstractFunction;
            String str2 = this.tag;
            boolean isOriginalLens = idleState.isOriginalLens;
            Preconditions5.checkNotNullParameter(str2, "tag");
            abstractFunction2 = new IdleState4(str2, isOriginalLens);
        } else if (abstractFunction instanceof TagOnlyEvent) {
            // Only the type matters here; the result takes nothing from the input except the fact
            // that it is a TagOnlyEvent.
            TagOnlyEvent tagOnly = (TagOnlyEvent) abstractFunction;
            String str3 = this.tag;
            Preconditions5.checkNotNullParameter(str3, "tag");
            abstractFunction2 = new TagOnlyEvent(str3);
        } else if (abstractFunction instanceof LensTaggedEvent) {
            LensTaggedEvent taggedEvent = (LensTaggedEvent) abstractFunction;
            String str4 = this.tag;
            NonBlankText lensId = taggedEvent.id;
            Preconditions5.checkNotNullParameter(lensId, "lensId");
            Preconditions5.checkNotNullParameter(str4, "tag");
            abstractFunction2 = new LensTaggedEvent(lensId, str4);
        } else {
            // Thrown for any event type not listed above, so a new event subtype needs its own
            // branch.
            throw new UnhandledStateException();
        }
        return abstractFunction2;
    }
}
