package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * Shows lens hints in a hints view supplied by the app: each HintState becomes the view's
 * Displayed model, any other state its Hidden model.
 */
public final class HintViewAdapter implements LensHintView {
    public final Context context;
    public final LensesComponent.Hints.View view;

    public HintViewAdapter(Context context, LensesComponent.Hints.View view) {
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(view, "view");
        this.context = context;
        this.view = view;
    }

    @Override
    public void accept(Object obj) {
        HintState state = (HintState) obj;
        if (state instanceof TranslatedHint) {
            TranslatedHint hint = (TranslatedHint) state;
            view.accept(new LensesComponent.Hints.View.Model.Displayed(hint.hintId.text, hint.hintTranslation, hint.autoHide));
        } else if (state instanceof NonTranslatedHint) {
            NonTranslatedHint hint = (NonTranslatedHint) state;
            String id = hint.hintId.text;
            // The hint id names a string resource of the app; without one the id itself is shown.
            int stringId = context.getResources().getIdentifier(id, "string", context.getPackageName());
            String text = stringId != 0 ? context.getString(stringId) : id;
            view.accept(new LensesComponent.Hints.View.Model.Displayed(id, text, hint.autoHide));
        } else {
            view.accept(LensesComponent.Hints.View.Model.Hidden.INSTANCE);
        }
    }
}
