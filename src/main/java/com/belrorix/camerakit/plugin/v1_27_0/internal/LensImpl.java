/*
 * Implements LensesComponent.Lens with final fields for the lens data plus two values derived at
 * construction. The constructor checks id and groupId, stores the arguments, then scans icons for
 * the first Png image to set iconUri and scans previews for the first Webp image to build preview.
 * equals and hashCode cover the eight constructor fields but not iconUri or preview, which come
 * only from icons and previews.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LensImpl implements LensesComponent.Lens {
    public final String id;
    public final String groupId;
    public final String name;
    public final Set icons;
    public final Map vendorData;
    public final Set previews;
    public final LensesComponent.Lens.Facing facing;
    public final Set snapcodes;
    public final String iconUri;
    public final LensesComponent.Lens.Preview.Image preview;

    public LensImpl(
            String id,
            String groupId,
            String name,
            Set icons,
            Map vendorData,
            Set previews,
            LensesComponent.Lens.Facing facingPreference,
            Set snapcodes
    ) {
        super();
        // Only id and groupId are checked for null; name and facingPreference may be null, while
        // icons and previews must be non-null because both are iterated below.
        Preconditions5.checkNotNull(id, "id");
        Preconditions5.checkNotNull(groupId, "groupId");
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.icons = icons;
        this.vendorData = vendorData;
        this.previews = previews;
        this.facing = facingPreference;
        this.snapcodes = snapcodes;
        // Stops at the first Png icon in the set's iteration order, or ends with icon set to null.
        // Example: icons holding a Webp and then a Png give the Png's URI.
        Iterator iconIterator = this.getIcons().iterator();

        LensesComponent.Lens.Preview.Image previewValue;
        Object icon;
        do {
            if (!iconIterator.hasNext()) {
                icon = null;
                break;
            }

            icon = iconIterator.next();
        } while (!(icon instanceof LensesComponent.Lens.Media.Image.Png));

        // icon is either a Png or null here, so a lens with no Png icon gets a null iconUri.
        LensesComponent.Lens.Media image = (LensesComponent.Lens.Media.Image) icon;
        this.iconUri = image != null ? image.getUri() : null;
        // Same scan as above, this time for the first Webp in previews; its URI is wrapped in a
        // new Preview.Image, or preview stays null.
        Iterator previewIterator = this.getPreviews().iterator();


        Object previewCandidate;
        do {
            if (!previewIterator.hasNext()) {
                previewCandidate = null;
                break;
            }

            previewCandidate = previewIterator.next();
        } while (!(previewCandidate instanceof LensesComponent.Lens.Media.Image.Webp));

        LensesComponent.Lens.Media previewImage = (LensesComponent.Lens.Media) previewCandidate;
        previewValue = previewImage != null ? new LensesComponent.Lens.Preview.Image(previewImage.getUri()) : null;

        this.preview = previewValue;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getGroupId() {
        return this.groupId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Set getIcons() {
        return this.icons;
    }

    @Override
    public Map getVendorData() {
        return this.vendorData;
    }

    @Override
    public Set getPreviews() {
        return this.previews;
    }

    @Override
    public LensesComponent.Lens.Preview getPreview() {
        return this.preview;
    }

    @Override
    public LensesComponent.Lens.Facing getFacingPreference() {
        return this.facing;
    }

    @Override
    public Set getSnapcodes() {
        return this.snapcodes;
    }

    @Override
    public String getIconUri() {
        return this.iconUri;
    }


    /**
     * Leaves out iconUri and preview, as equals and hashCode also do.
     */
    @Override
    public String toString() {
        return "Lens(id='" + this.id + "', groupId='" + this.groupId + "', name='" + this.name + "', icons='" + this.icons + "', vendorData='" + this.vendorData + "', previews='" + this.previews + "', facingPreference='" + this.facing + "', snapcodes='" + this.snapcodes + "')";
    }

    /**
     * Compares fields in declaration order with Preconditions5.areEqual and returns false at the
     * first mismatch; facing is compared by identity.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LensImpl)) {
            return false;
        } else {
            LensImpl otherLens = (LensImpl) other;
            if (!Preconditions5.areEqual(this.id, otherLens.id)) {
                return false;
            } else if (!Preconditions5.areEqual(this.groupId, otherLens.groupId)) {
                return false;
            } else if (!Preconditions5.areEqual(this.name, otherLens.name)) {
                return false;
            } else if (!Preconditions5.areEqual(this.icons, otherLens.icons)) {
                return false;
            } else if (!Preconditions5.areEqual(this.vendorData, otherLens.vendorData)) {
                return false;
            } else if (!Preconditions5.areEqual(this.previews, otherLens.previews)) {
                return false;
            } else if (this.facing != otherLens.facing) {
                return false;
            } else {
                return Preconditions5.areEqual(this.snapcodes, otherLens.snapcodes);
            }
        }
    }

    /**
     * Folds the fields in the same order as equals and multiplies by 31 between steps, with
     * groupId folded through HashUtils.combine. name and facing count as 0 when null, but icons,
     * vendorData, previews and snapcodes are dereferenced directly, so all four must be non-null.
     */
    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        result = HashUtils.combine(this.groupId, result, 31);
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (this.icons.hashCode() + result) * 31;
        result = (this.vendorData.hashCode() + result) * 31;
        result = (this.previews.hashCode() + result) * 31;
        LensesComponent.Lens.Facing it = this.facing;
        result = (result + (it != null ? it.hashCode() : 0)) * 31;
        return this.snapcodes.hashCode() + result;
    }
}
