/*
 * Static wrappers around Android framework calls: three methods pick the LTE, CDMA or WCDMA cell
 * strengths out of a SignalStrength, one turns off navigation bar contrast enforcement on a
 * Window, and two pass styleable attribute data from a CoordinatorLayout to
 * saveAttributeDataForStyleable. The methods keep no state and can be called in any order. The two
 * attribute savers differ only in which of the last two arguments gets the caller's int; the other
 * is passed as 0.
 */
package ai.dordevik.anurasdk.output.api29;

import android.content.Context;
import android.content.res.TypedArray;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public abstract class SignalStrengthHelper {

    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        // Returns a raw List whose elements are CellSignalStrengthLte objects taken from the given
        // signal.
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static void disableNavigationBarContrast(Window window) {
        // Passing false means the system does not add its own contrast scrim behind the navigation
        // bar.
        window.setNavigationBarContrastEnforced(false);
    }

    // Saves attribute data with the given style resource and no default style attribute.
    public static void saveAttributesWithDefStyleRes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }

    public static List getCdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    // Saves attribute data with the given style attribute and no default style resource.
    public static void saveAttributesWithDefStyleAttr(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }

    public static List getWcdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }
}
