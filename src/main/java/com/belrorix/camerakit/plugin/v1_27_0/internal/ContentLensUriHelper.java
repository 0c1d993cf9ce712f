/*
 * Stateless singleton that turns a Lens URI and resource format into a source object and can
 * replace the URI stored under the lens's current format. createSource picks a source by the type
 * of the URI and of the format, while getLensUri and withUri read and swap the URI without
 * touching the other resources.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentLensUriHelper implements LensTransform {
   public static final ContentLensUriHelper INSTANCE = new ContentLensUriHelper();

   @Override
   public final ArityFunction createSource(Lens lens) {
      Preconditions5.checkNotNullParameter(lens, "lens");
      AbstractIntBaseAlt uri = lens.getUri();
      // Content at an http(s) URL is remote: it is downloaded and checked against the checksum of
      // its resource entry, not read through the content resolver.
      if (uri instanceof ContentUri && ((ContentUri) uri).asString().matches("(?i)https?://.*")) {
         uri = new IconUri(((ContentUri) uri).asString());
      }
      NamedValue format = lens.resourceFormat;
      ArityFunction source = null;
      // A ContentUri URI is checked first, so it wins even when the format is a FallbackDescriptor.
      // If nothing matches, the result is null.
      if (uri instanceof ContentUri) {
         source = new ContentUriSource((ContentUri) uri);
      } else if (format instanceof FallbackDescriptor) {
         source = new FallbackLensSource(lens.id, lens.resources, (FallbackDescriptor) format, lens.options);
      } else if (uri instanceof IconUri) {
         // format is lens.resourceFormat, so both lookups read the same entry; when it is absent,
         // validation and name are passed as null.
         ResourceEntry entry = (ResourceEntry) lens.resources.get(format);
         ResourceEntry currentEntry = (ResourceEntry) lens.resources.get(lens.resourceFormat);
         source = new IconLensSource(lens.id, (IconUri) uri, format, entry != null ? entry.validation : null, currentEntry != null ? currentEntry.name : null, lens.options);
      }

      return source;
   }

   @Override
   public final AbstractIntBaseAlt getLensUri(Lens lens) {
      Preconditions5.checkNotNullParameter(lens, "lens");
      return lens.getUri();
   }

   @Override
   public final Lens withUri(Lens lens, AbstractIntBaseAlt uri) {
      Preconditions5.checkNotNullParameter(lens, "lens");
      Preconditions5.checkNotNullParameter(uri, "uri");
      NamedValue format = lens.resourceFormat;
      Preconditions5.checkNotNullParameter(format, "resourceFormat");
      ResourceEntry entry = (ResourceEntry) lens.resources.get(format);
      // When the format has no entry, it starts from one built with null arguments, and the
      // validation, name and cipher below are copied from that.
      if (entry == null) {
         entry = new ResourceEntry((AbstractIntBaseAlt) null, (Validation) null, (String) null, (ParcelableCipher) null, 15);
      }

      Validation validation = entry.validation;
      String name = entry.name;
      ParcelableCipher cipher = entry.cipher;
      ResourceEntry updated = new ResourceEntry(uri, validation, name, cipher);

      Map resources = lens.resources;
      Preconditions5.checkNotNullParameter(resources, "<this>");
      // Copies the map so the input lens's resources map is not mutated; put replaces the format's
      // entry and keeps its place in the LinkedHashMap order.
      LinkedHashMap map = new LinkedHashMap(resources);
      map.put(format, updated);
      // Returns a copy of the lens holding the new resources map, with the other arguments left to
      // the copy helper's defaults.
      return Lens.copy$default(lens, map, (NamedValue) null, (AbstractIntBaseAlt) null, false, 0, 65533);
   }

   @Override
   public final String toString() {
      return "ContentLensUriHelper";
   }
}
