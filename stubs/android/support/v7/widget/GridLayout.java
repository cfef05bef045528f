// Stand-in for the support library's GridLayout, which is not served: the platform GridLayout
// under the support name, so that the layouts can hold it.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GridLayout extends android.widget.GridLayout {
    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
