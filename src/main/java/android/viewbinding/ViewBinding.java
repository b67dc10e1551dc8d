package android.viewbinding;

import android.view.View;

/**
 * What an Android build generates for view binding: the data-binding runtime's ViewDataBinding
 * implements it.
 */
public interface ViewBinding {
    View getRoot();
}
