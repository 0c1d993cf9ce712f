package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DomainInfoTest {

    /**
     * Writes a DomainInfo into a parcel and reads its strings back in order, pinning down the
     * parcel layout.
     */
    @Test
    public void parcelHoldsEveryField() {
        Parcel parcel = Parcel.obtain();
        new DomainInfo("domain", "description", "value").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // A fixed marker string comes before the three fields, so any reader has to consume it
        // first.
        assertEquals("----", parcel.readString());
        assertEquals("domain", parcel.readString());
        assertEquals("description", parcel.readString());
        assertEquals("value", parcel.readString());
        parcel.recycle();
    }
}
