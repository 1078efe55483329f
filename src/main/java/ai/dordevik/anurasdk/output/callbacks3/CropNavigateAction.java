/*
 * Runs once a crop result is ready. It stores the pair's second element in a static list on
 * ResultFragment, then navigates from the CropFragment to a destination chosen by kind. The
 * fragment's saved path, source tag and classify type go to that destination in a Bundle. The list
 * does not travel in the Bundle, so ResultFragment has to read the static list after this runs. A
 * failure to navigate is caught, and Unit is still returned.
 */
package ai.dordevik.anurasdk.output.callbacks3;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropFragment;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.ResultFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CropNavigateAction implements Function0 {
    /**
     * Kinds 0 and 1 set resultList and differ in destination id and saved path. Any other value
     * sets secondaryResultList.
     */
    public final int kind;
    public final Pair pair;
    public final CropFragment fragment;

    public CropNavigateAction(Pair pair, CropFragment cropFragment, int i) {
        this.kind = i;
        this.pair = pair;
        this.fragment = cropFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        CropFragment cropFragment = this.fragment;
        Pair pair = this.pair;
        switch (i) {
            case 0:
                int i2 = CropFragment.DEFAULT_VALUE;
                // This is a static hand-off, so a later call replaces whatever an earlier one
                // left. The cast needs pair.getSecond() to be a List or null.
                ResultFragment.resultList = (List) pair.getSecond();
                Bundle bundle = new Bundle();
                bundle.putInt("menu", cropFragment.classifyType);
                bundle.putString("saved_path", cropFragment.processedPath);
                bundle.putString("photo_from", cropFragment.sourceTag);
                try {
                    // findNavController throws if the fragment has no NavController. That
                    // exception, and any thrown by navigate, is caught below and leaves the screen
                    // where it is.
                    NavController navController = FragmentKt.findNavController(cropFragment);
                    Bundle bundle1 = new Bundle();
                    // Destination for kind 0 receives outputPath as saved_path, along with the
                    // source tag and classify type.
                    bundle1.putString("saved_path", cropFragment.outputPath);
                    bundle1.putString("photo_from", cropFragment.sourceTag);
                    bundle1.putInt("menu", cropFragment.classifyType);
                    Unit unit = Unit.INSTANCE;
                    navController.navigate(2131296326, bundle1);
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            case 1:
                int i3 = CropFragment.DEFAULT_VALUE;
                ResultFragment.resultList = (List) pair.getSecond();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("menu", cropFragment.classifyType);
                bundle2.putString("saved_path", cropFragment.processedPath);
                bundle2.putString("photo_from", cropFragment.sourceTag);
                try {
                    // Kind 1 sends the bundle built just above, whose saved_path is processedPath.
                    FragmentKt.findNavController(cropFragment).navigate(2131296328, bundle2);
                } catch (Exception unused2) {
                }
                return Unit.INSTANCE;
            default:
                int i4 = CropFragment.DEFAULT_VALUE;
                // The default kind writes only the secondary list and leaves resultList as it was.
                ResultFragment.secondaryResultList = (List) pair.getSecond();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("menu", cropFragment.classifyType);
                bundle3.putString("saved_path", cropFragment.modelImagePath);
                bundle3.putString("photo_from", cropFragment.sourceTag);
                try {
                    NavController findNavController = FragmentKt.findNavController(cropFragment);
                    Bundle bundle4 = new Bundle();
                    // The third destination receives processedPath as saved_path, while
                    // modelImagePath stays in the bundle built above.
                    bundle4.putString("saved_path", cropFragment.processedPath);
                    bundle4.putString("photo_from", cropFragment.sourceTag);
                    bundle4.putInt("menu", cropFragment.classifyType);
                    Unit unit = Unit.INSTANCE;
                    findNavController.navigate(2131296330, bundle4);
                } catch (Exception unused3) {
                }
                return Unit.INSTANCE;
        }
    }
}
