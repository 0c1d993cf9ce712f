/*
 * Converts lenses between three shapes: toPublicLens turns an internal Lens into the public
 * LensImpl, toImp(Lens, ...) builds a LensRequest2 used to apply it, and toImp(LensManifest,
 * String) parses a manifest page into a Lens. Icons, vendor data, previews, feature metadata and
 * scannables travel in one ValueHolder8 attribute, which the manifest parser creates only when at
 * least one of them is non-empty and which toPublicLens reads back with empty defaults. Enum
 * values are mapped case by case, and a value outside the listed cases throws
 * UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Conversions between the lens model, its request form and the public {@link LensesComponent.Lens}.
 */
public abstract class LensMappers {

    /**
     * Copies id text, source group id and name straight from the lens and looks up the
     * ValueHolder8 attribute by its class once per optional field; a null holder or null field
     * becomes the shared empty set or map, so LensImpl gets no null collections. Facing maps REAR
     * to BACK and FRONT to FRONT, while NONE becomes a null facing.
     */
    public static final LensImpl toPublicLens(Lens lens) {
        Preconditions5.checkNotNullParameter(lens, "<this>");
        String id = lens.id.text;
        String groupId = lens.source.groupId();
        String name = lens.name;
        ValueHolder8 iconsHolder = (ValueHolder8) lens.attributes.apply(new KClassImpl(ValueHolder8.class));
        Set icons;
        if (iconsHolder == null || (icons = iconsHolder.icons) == null) {
            icons = EmptyCollections.EMPTY_SET;
        }
        ValueHolder8 vendorDataHolder = (ValueHolder8) lens.attributes.apply(new KClassImpl(ValueHolder8.class));
        Map vendorData;
        if (vendorDataHolder == null || (vendorData = vendorDataHolder.vendorData) == null) {
            vendorData = ConfigDefaults.EMPTY;
        }
        ValueHolder8 previewsHolder = (ValueHolder8) lens.attributes.apply(new KClassImpl(ValueHolder8.class));
        Set previews;
        if (previewsHolder == null || (previews = previewsHolder.previews) == null) {
            previews = EmptyCollections.EMPTY_SET;
        }
        CameraFacing cameraFacing = lens.facing;
        LensesComponent.Lens.Facing facing;
        switch (cameraFacing) {
            case REAR:
                facing = LensesComponent.Lens.Facing.BACK;
                break;
            case FRONT:
                facing = LensesComponent.Lens.Facing.FRONT;
                break;
            case NONE:
                facing = null;
                break;
            default:
                throw new UnhandledStateException();
        }
        ValueHolder8 scannablesHolder = (ValueHolder8) lens.attributes.apply(new KClassImpl(ValueHolder8.class));
        Set scannables;
        if (scannablesHolder == null || (scannables = scannablesHolder.scannables) == null) {
            scannables = EmptyCollections.EMPTY_SET;
        }
        return new LensImpl(id, groupId, name, icons, vendorData, previews, facing, scannables);
    }

    // Bits of defaults select default values: 1 strategy, 2 primary click, 4 render info, 16 user data access.
    public static LensRequest2 toImp(Lens lens, ExecutionMode mode, AccessLevel accessLevel, int defaults) {
        // Example: defaults = 5 sets bits 1 and 4, so the strategy becomes SYNC and renderInfo
        // RenderInfo.DEFAULT, while bit 2 is clear so primary click is false and the given
        // accessLevel is kept.
        ExecutionMode applicationStrategy;
        if ((defaults & 1) != 0) {
            applicationStrategy = ExecutionMode.SYNC;
        } else {
            applicationStrategy = mode;
        }
        // With bit 2 set, primary click is true for every lens whose directoryMode differs from
        // DirectoryMode.INSTANCE.
        boolean primaryClick = (defaults & 2) != 0 ? !Preconditions5.areEqual(lens.directoryMode, DirectoryMode.INSTANCE) : false;
        RenderInfo renderInfo = (defaults & 4) != 0 ? RenderInfo.DEFAULT : null;
        AccessLevel publicApiUserDataAccess;
        if ((defaults & 0x10) != 0) {
            publicApiUserDataAccess = AccessLevel.UNRESTRICTED;
        } else {
            publicApiUserDataAccess = accessLevel;
        }
        Preconditions5.checkNotNullParameter(lens, "<this>");
        Preconditions5.checkNotNullParameter(applicationStrategy, "applicationStrategy");
        Preconditions5.checkNotNullParameter(renderInfo, "renderInfo");
        Preconditions5.checkNotNullParameter(publicApiUserDataAccess, "publicApiUserDataAccess");
        NonBlankText id = lens.id;
        BuildVariant buildVariant = lens.buildVariant;
        Visibility visibility;
        // Build variants map one to one onto request visibility; any other variant throws.
        switch (buildVariant) {
            case PUBLIC:
                visibility = Visibility.PUBLIC;
                break;
            case PRIVATE:
                visibility = Visibility.PRIVATE;
                break;
            case DEV:
                visibility = Visibility.DEV;
                break;
            default:
                throw new UnhandledStateException();
        }
        AbstractIntBaseAlt contentUri = lens.contentUri();
        AccessLevel userDataAccess;
        // Only UNRESTRICTED and RESTRICTED are accepted; both are copied through unchanged.
        switch (publicApiUserDataAccess) {
            case UNRESTRICTED:
                userDataAccess = AccessLevel.UNRESTRICTED;
                break;
            case RESTRICTED:
                userDataAccess = AccessLevel.RESTRICTED;
                break;
            default:
                throw new UnhandledStateException();
        }
        boolean enabled = lens.options.enabled;
        // Besides the mapped values, the request carries the lens's enabled option, while the
        // sixth argument is always false and three further slots are always null.
        return new LensRequest2(id, contentUri, primaryClick, visibility, userDataAccess, false, applicationStrategy, null, null,
                renderInfo, null, enabled);
    }

    /**
     * Creates a {@link Lens} from the given page and group id, or returns null when the page id is not a valid lens id.
     */
    public static final Lens toImp(LensManifest page, String groupId) {
        Preconditions5.checkNotNullParameter(groupId, "groupId");
        // The page id is parsed first but only checked further down: media and metadata are built
        // for every page, and only a NonBlankText id yields a Lens, otherwise null is returned.
        AbstractHandlerBase leafId = LensIds.parse(page.getId());
        LensMetadata content = page.getContent();
        String displayName = page.getName();
        String name;
        // A null or blank display name becomes null rather than an empty name.
        if (displayName != null && !StringUtils.isBlank(displayName)) {
            name = page.getName();
        } else {
            name = null;
        }
        Map metadata = page.getVendorData();
        // An empty vendor-data map counts as missing, so on its own it does not create the
        // ValueHolder8 attribute.
        if (metadata == null || metadata.isEmpty()) {
            metadata = null;
        }

        // Two icon slots: a PNG from the default icon URL and a WebP from the second icon URL; an
        // empty URL leaves its slot null, and filterNotNullTo keeps the rest in slot order, PNG
        // first.
        LensesComponent.Lens.Media.Image[] images = new LensesComponent.Lens.Media.Image[2];
        String defaultIcon = content.getIconUrl();
        LensesComponent.Lens.Media.Image.Png png;
        if (defaultIcon != null && defaultIcon.length() > 0) {
            png = new LensesComponent.Lens.Media.Image.Png(defaultIcon);
        } else {
            png = null;
        }
        images[0] = png;
        String iconOnBolt = content.getIconUrlBolt();
        LensesComponent.Lens.Media.Image.Webp webp;
        if (iconOnBolt != null && iconOnBolt.length() > 0) {
            webp = new LensesComponent.Lens.Media.Image.Webp(iconOnBolt);
        } else {
            webp = null;
        }
        images[1] = webp;
        Set icons = (Set) ArraysExt.filterNotNullTo(new LinkedHashSet<>(), images);

        Set previews;
        // Previews start with the still image when its URL is non-empty and may then gain an
        // animated sequence; a page without a preview gets none.
        if (content.hasPreview()) {
            String imageUrl = content.getPreview().getImageUrl();
            if (imageUrl != null && imageUrl.length() != 0) {
                String previewImageUrl = content.getPreview().getImageUrl();
                Preconditions5.checkNotNullExpressionValue(previewImageUrl, "content.preview.imageUrl");
                previews = SingletonSets.of(new LensesComponent.Lens.Media.Image.Webp(previewImageUrl));
            } else {
                previews = EmptyCollections.EMPTY_SET;
            }
            String url = content.getPreview().getImageSequenceWebpUrlPattern();
            // A sequence needs both a non-empty URL pattern and a positive frame count, and frame
            // indices run from 0 to the count minus one.
            if (url != null && url.length() != 0 && content.getPreview().getImageSequenceSize() > 0) {
                IntRange frameRange = Ranges.until(0, content.getPreview().getImageSequenceSize());
                int capacity = CollectionUtils.collectionSizeOrDefault(frameRange);
                ArrayList<LensesComponent.Lens.Media.Image.Webp> frames = new ArrayList<>(capacity);
                Iterator iterator = frameRange.iterator();
                while (true) {
                    IntProgressionIterator frameIterator = (IntProgressionIterator) iterator;
                    if (!frameIterator.hasNextValue) {
                        break;
                    }
                    int index = frameIterator.nextInt();
                    String imageSequenceWebpUrlPattern = content.getPreview().getImageSequenceWebpUrlPattern();
                    Preconditions5.checkNotNullExpressionValue(imageSequenceWebpUrlPattern, "content.preview.imageSequenceWebpUrlPattern");
                    // Each frame URL is the pattern formatted with its index under Locale.US, so a
                    // pattern frame_%d.webp with count 3 gives frame_0.webp, frame_1.webp and
                    // frame_2.webp.
                    String format = String.format(Locale.US, imageSequenceWebpUrlPattern, Arrays.copyOf(new Object[]{Integer.valueOf(index)}, 1));
                    Preconditions5.checkNotNullExpressionValue(format, "format(locale, this, *args)");
                    frames.add(new LensesComponent.Lens.Media.Image.Webp(format));
                }
                String imageSequenceWebpUrlPattern2 = content.getPreview().getImageSequenceWebpUrlPattern();
                Preconditions5.checkNotNullExpressionValue(imageSequenceWebpUrlPattern2, "content.preview.imageSequenceWebpUrlPattern");
                // The sequence is added beside any still image, so previews may hold both, only
                // the still, only the sequence, or nothing.
                previews = kotlin.collections.SetsKt.plus(previews, new LensesComponent.Lens.Media.Sequence.Webp(imageSequenceWebpUrlPattern2, frames));
            }
        } else {
            previews = EmptyCollections.EMPTY_SET;
        }

        CameraFacing2 cameraFacing = page.getCameraFacing();
        CameraFacing c2CameraFacing;
        // A null, unset or unrecognized facing becomes NONE; only the back and front values carry
        // a direction.
        if (cameraFacing == null) {
            c2CameraFacing = CameraFacing.NONE;
        } else {
            switch (cameraFacing) {
                case CAMERA_FACING_BACK:
                    c2CameraFacing = CameraFacing.REAR;
                    break;
                case CAMERA_FACING_FRONT:
                    c2CameraFacing = CameraFacing.FRONT;
                    break;
                case CAMERA_FACING_UNSET:
                case UNRECOGNIZED:
                    c2CameraFacing = CameraFacing.NONE;
                    break;
                default:
                    throw new UnhandledStateException();
            }
        }

        IndexedList featureMetadataList = page.getFeatureMetadata();
        Preconditions5.checkNotNullExpressionValue(featureMetadataList, "this.featureMetadataList");
        int mapCapacity = CapacityUtils.mapCapacity(featureMetadataList.size());
        // Capacity is CapacityUtils.mapCapacity of the list size with a floor of 16, so a result
        // of 4 is raised to 16.
        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
        Map featureMetadata = new LinkedHashMap<>(initialCapacity);
        // Entries are keyed by type URL; a repeated type URL overwrites the earlier bytes but
        // keeps the first position in this insertion-ordered map.
        for (EnumTypeInfo it : (Iterable<EnumTypeInfo>) featureMetadataList) {
            String featureKey = it.getTypeUrl();
            ByteStringLike value = it.getValue();
            int size = value.size();
            byte[] bytes;
            // Empty values share ByteArrays.EMPTY; other values are copied into a new array of
            // exactly their size.
            if (size == 0) {
                bytes = ByteArrays.EMPTY;
            } else {
                bytes = new byte[size];
                value.copyInto(size, bytes);
            }
            featureMetadata.put(featureKey, bytes);
        }

        // Scannables hold an image and a deep link from the page's scannable message, each only
        // when the message exists and its URL is non-empty.
        LensesComponent.Lens.Media[] medias = new LensesComponent.Lens.Media[2];
        SnapcodeMessage scannable = page.getScannable();
        LensesComponent.Lens.Media.Image.Png snapcode;
        if (scannable != null) {
            String scannableImageUrl = scannable.getSnapcodeImageUrl();
            if (scannableImageUrl != null && scannableImageUrl.length() > 0) {
                snapcode = new LensesComponent.Lens.Media.Image.Png(scannableImageUrl);
            } else {
                snapcode = null;
            }
        } else {
            snapcode = null;
        }
        medias[0] = snapcode;
        SnapcodeMessage scannable2 = page.getScannable();
        LensesComponent.Lens.Media.DeepLink deepLink;
        if (scannable2 != null) {
            String deepLinkUri = scannable2.getSnapcodeDeeplink();
            if (deepLinkUri != null && deepLinkUri.length() > 0) {
                deepLink = new LensesComponent.Lens.Media.DeepLink(deepLinkUri);
            } else {
                deepLink = null;
            }
        } else {
            deepLink = null;
        }
        medias[1] = deepLink;
        // filterNotNullTo keeps the image before the deep link and drops whichever slot is null.
        Set scannables = (Set) ArraysExt.filterNotNullTo(new LinkedHashSet<>(), medias);

        Cast attributes;
        // When vendor data, icons, previews, feature metadata and scannables are all absent or
        // empty, the lens gets NullInterceptor.INSTANCE as attributes and no ValueHolder8.
        if (metadata == null && icons.isEmpty() && previews.isEmpty() && featureMetadata.isEmpty() && scannables.isEmpty()) {
            attributes = NullInterceptor.INSTANCE;
        } else {
            // Once a holder is built, missing vendor data is stored as the empty map, so the
            // holder built here never carries null vendor data.
            Map genericMetadata = metadata == null ? ConfigDefaults.EMPTY : metadata;
            ValueHolder8 obj = new ValueHolder8(genericMetadata, icons, previews, featureMetadata, scannables);
            ClassReference2 key = ReflectionHelper.classReference(ValueHolder8.class);
            attributes = new SingleCast(obj, key);
        }
        boolean showOnGroupMainPage = page.isThirdParty();
        if (leafId instanceof NonBlankText) {
            Iterable assetsList = content.getAssetManifest();
            Preconditions5.checkNotNullExpressionValue(assetsList, "content.assetManifestList");
            ArrayList assets = new ArrayList<>();
            // Assets are converted one by one in manifest order; a request whose id does not parse
            // to NonBlankText yields null and is skipped.
            for (AssetRequest it2 : (Iterable<AssetRequest>) assetsList) {
                AbstractHandlerBase assetId = LensIds.parse(it2.getId());
                AssetType protoType = it2.getType();
                AssetType assetType;
                // A null type becomes UNRECOGNIZED, while the unset type is read as
                // DEVICE_DEPENDENT_ASSET.
                if (protoType == null) {
                    assetType = AssetType.UNRECOGNIZED;
                } else {
                    switch (protoType) {
                        case DEVICE_DEPENDENT_ASSET_UNSET:
                            assetType = AssetType.DEVICE_DEPENDENT_ASSET;
                            break;
                        case ASSET:
                            assetType = AssetType.ASSET;
                            break;
                        case UNRECOGNIZED:
                            assetType = AssetType.UNRECOGNIZED;
                            break;
                        default:
                            throw new UnhandledStateException();
                    }
                }
                PreloadMode protoLoading = it2.getRequestTiming();
                AssetLoading loading;
                // A null timing becomes UNRECOGNIZED, while the unset timing is read as PRELOAD.
                if (protoLoading == null) {
                    loading = AssetLoading.UNRECOGNIZED;
                } else {
                    switch (protoLoading) {
                        case PRELOAD_UNSET:
                            loading = AssetLoading.PRELOAD;
                            break;
                        case ON_DEMAND:
                            loading = AssetLoading.ON_DEMAND;
                            break;
                        case REQUIRED:
                            loading = AssetLoading.REQUIRED;
                            break;
                        case UNRECOGNIZED:
                            loading = AssetLoading.UNRECOGNIZED;
                            break;
                        default:
                            throw new UnhandledStateException();
                    }
                }
                AssetsManifestItem asset;
                build: {
                    // With both a non-empty URL and a non-empty checksum, the asset keeps its URI,
                    // checksum and ZstdCompressionType validation; if either is empty, the shorter
                    // constructor keeps only id, type and loading.
                    if (assetId instanceof NonBlankText) {
                        String assetUrl = it2.getAssetUrl();
                        Preconditions5.checkNotNullExpressionValue(assetUrl, "it.assetUrl");
                        if (assetUrl.length() > 0) {
                            String assetChecksum = it2.getAssetChecksum();
                            Preconditions5.checkNotNullExpressionValue(assetChecksum, "it.assetChecksum");
                            if (assetChecksum.length() > 0) {
                                NonBlankText assetText = (NonBlankText) assetId;
                                AbstractIntBaseAlt assetUri = UriConverters.toRequistyURi(it2.getAssetUrl());
                                String checksum = it2.getAssetChecksum();
                                ZstdCompressionType validation = ZstdCompressionType.INSTANCE;
                                asset = new AssetsManifestItem(assetText, assetUri, checksum, assetType, loading, validation, 708);
                                break build;
                            }
                        }
                        NonBlankText assetText = (NonBlankText) assetId;
                        asset = new AssetsManifestItem(assetText, null, assetType, loading, 50);
                    } else {
                        asset = null;
                    }
                }
                if (asset != null) {
                    assets.add(asset);
                }
            }
            String hintId = content.getDefaultHintId();
            String lowerCaseHintId;
            // The hint id is lower-cased with Locale.ROOT so the result does not depend on the
            // device's default locale.
            if (hintId != null) {
                Locale locale = Locale.ROOT;
                Preconditions5.checkNotNullExpressionValue(locale, "ROOT");
                lowerCaseHintId = hintId.toLowerCase(locale);
                Preconditions5.checkNotNullExpressionValue(lowerCaseHintId, "this as java.lang.String).toLowerCase(locale)");
            } else {
                lowerCaseHintId = null;
            }
            Map hintTranslationsMap = content.getHintTranslations();
            HintTranslationsBase hint;
            // A usable hint id, neither blank nor unknown_lens_hint, is parsed and paired with the
            // translations or an empty map; failing that, non-empty translations are kept under
            // UnknownState, and with neither the lens gets EmptyHint.
            if (lowerCaseHintId != null && !StringUtils.isBlank(lowerCaseHintId) && !Preconditions5.areEqual(lowerCaseHintId, "unknown_lens_hint")) {
                AbstractHandlerBase hintLeafId = LensIds.parse(lowerCaseHintId);
                Map translations = hintTranslationsMap == null ? ConfigDefaults.EMPTY : hintTranslationsMap;
                hint = new FilledTranslations(hintLeafId, translations);
            } else if (hintTranslationsMap != null && !hintTranslationsMap.isEmpty()) {
                UnknownState unknownHint = UnknownState.INSTANCE;
                hint = new FilledTranslations(unknownHint, hintTranslationsMap);
            } else {
                hint = EmptyHint.INSTANCE;
            }
            // Third-party pages are built as PUBLIC, all others as PRIVATE.
            BuildVariant buildVariant = showOnGroupMainPage ? BuildVariant.PUBLIC : BuildVariant.PRIVATE;
            String lensUrl = content.getLnsUrlBolt();
            Preconditions5.checkNotNullExpressionValue(lensUrl, "it");
            // The plain lens URL from getLnsUrl is used only when the preferred lens URL is empty.
            if (lensUrl.length() <= 0) {
                lensUrl = null;
            }
            if (lensUrl == null) {
                lensUrl = content.getLnsUrl();
            }
            // First webp icon, if any.
            Iterator iterator = icons.iterator();
            Object image;
            do {
                if (!iterator.hasNext()) {
                    image = null;
                    break;
                }
                image = iterator.next();
            } while (!((LensesComponent.Lens.Media.Image) image instanceof LensesComponent.Lens.Media.Image.Webp));
            LensesComponent.Lens.Media icon = (LensesComponent.Lens.Media.Image) image;
            // Because icons keep PNG-then-WebP order, the loop finds the WebP built from the
            // second icon URL; with no WebP icon, null is converted instead.
            AbstractIntBaseAlt contentUrl = UriConverters.toRequistyURi(icon != null ? icon.getUri() : null);
            AbstractIntBaseAlt contentUrl2 = UriConverters.toRequistyURi(lensUrl);
            String lnsSha256 = content.getLnsSha256();
            ValidationSource checksumKind = ValidationSource.FILE_CHECKSUM;
            // Validation exists only when the SHA-256 value is non-null and not blank, and then
            // always uses FILE_CHECKSUM.
            Validation validation = lnsSha256 != null && checksumKind != null && !StringUtils.isBlank(lnsSha256)
                    ? new Validation(lnsSha256, checksumKind) : null;
            Source lensQCustomSource = new Source(groupId);
            LensContext lensContext = LensContext.MIXED_FACING;
            NonBlankText lensQUri = (NonBlankText) leafId;
            // Every Lens built here has MIXED_FACING context and the given groupId as its Source,
            // and keeps assets in manifest order.
            return new Lens(lensQUri, contentUrl2, validation, name, contentUrl, hint, lensContext, c2CameraFacing,
                    lensQCustomSource, assets, buildVariant, attributes, 94216);
        }
        return null;
    }
}
