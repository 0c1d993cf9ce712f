package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.domain.LensUserData;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Maps the user a UserProcessor input gives (UserSearchResult) to the lens core's LensUserData: the
 * display name as is, the birth date as an ISO calendar date (yyyy-MM-dd), or null when unknown.
 */
public final class UserDataMapping {
    public static final ValueMapper4 mapper = new ValueMapper4() {
        @Override
        public Object map(Object value) {
            UserSearchResult user = (UserSearchResult) value;
            String birthday = user.birthDate == null ? null
                    : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(user.birthDate);
            return new LensUserData(user.displayName, birthday);
        }
    };

    private UserDataMapping() {
    }
}
