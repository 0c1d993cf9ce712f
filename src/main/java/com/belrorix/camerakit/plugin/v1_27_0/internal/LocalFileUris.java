package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class LocalFileUris {

    public static final String toUri(PathUri localFile) {
        Preconditions5.checkNotNullParameter(localFile, "localFile");
        if (StringUtils.startsWith(localFile.path, "file://", false))
        {
            return (StringUtils.startsWith(localFile.path,"file://android_asset", false) ? "asset:": "file:").concat(
                    StringUtils.removePrefix(
                            "/",
                            StringUtils.removePrefix(
                                    StringUtils.startsWith(localFile.path, "file://android_asset", false) ?
                                            "file://android_asset" : "file://",
                                    localFile.path
                            )
                    ));
        } else {
            throw new IllegalArgumentException("Unexpected local file URI: " + localFile.path);
        }
    }

}
