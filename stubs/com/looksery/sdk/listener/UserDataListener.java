// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.listener;

/** Told when a lens changed the user data it holds. */
public interface UserDataListener {
    void onUserDataChanged();
}
