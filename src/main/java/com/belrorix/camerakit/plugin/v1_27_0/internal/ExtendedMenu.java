package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.Menu;

/**
 * Interface for managing the items in a menu.
 */
public interface ExtendedMenu extends Menu {

}
