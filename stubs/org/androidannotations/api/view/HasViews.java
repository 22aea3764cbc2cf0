/*
 * Source copy of AndroidAnnotations 3.3.2's HasViews with a generic findViewById. Since API 26
 * Android's own findViewById is generic, and 3.3.2's plain View findViewById(int) makes every
 * generated view fail to compile. The erasure is the same, so the rest of the 3.3.2 jar still fits.
 */
package org.androidannotations.api.view;

import android.view.View;

public interface HasViews {

    <T extends View> T findViewById(int id);
}
