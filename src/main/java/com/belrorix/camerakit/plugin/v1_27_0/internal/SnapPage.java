/*
 * Abstract page node exposing its content and links to neighbouring pages.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SnapPage {
    public abstract PageContent getContent();

    public abstract SnapPage getNext();

    public abstract SnapPage getPrevious();
}
