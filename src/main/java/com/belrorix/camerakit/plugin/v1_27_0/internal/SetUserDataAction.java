/*
 * Sets the stored user data on a lens core manager and returns UnitValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.LensUserData;

public final class SetUserDataAction extends FunctionBase implements ValueMapper4 {
    public final UserSearchResult userData;

    public SetUserDataAction(UserSearchResult userSearchResult) {
        super(1);
        this.userData = userSearchResult;
    }

    @Override
    public final Object map(Object o) {
        // The input must be an LSCoreManagerWrapper; userData is converted through
        // UserDataMapping.mapper on every call.
        LSCoreManagerWrapper lensCore = (LSCoreManagerWrapper) o;
        Preconditions5.checkNotNull(lensCore, "$this$postAndAddToDispose");
        lensCore.setUserData((LensUserData) UserDataMapping.mapper.map(this.userData));
        return UnitValue2.INSTANCE;
    }
}
