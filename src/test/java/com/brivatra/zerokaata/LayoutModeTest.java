/*
 * Checks that q.a reads back the layout mode set on a plain FrameLayout.
 */
package com.brivatra.zerokaata;

import static org.junit.Assert.assertEquals;

import android.support.v4.h.q;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutModeTest {
    @Test
    public void returnsTheViewGroupsLayoutMode() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        // Optical bounds differs from the default clip-bounds mode, so a result that ignored the
        // setting would fail.
        group.setLayoutMode(ViewGroup.LAYOUT_MODE_OPTICAL_BOUNDS);

        assertEquals(ViewGroup.LAYOUT_MODE_OPTICAL_BOUNDS, q.a(group));
    }
}
