/*
 * Shows the help screen. onCreateView inflates the help layout, confirms that five text views
 * exist, then applies the asset font to the whole tree. onCreate keeps two string arguments in
 * fields.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.ViewUtils;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;

public final class HelpFragment extends Fragment {

    /**
     * Both stay null when the fragment has no arguments bundle or when a key is absent.
     */
    public String firstArg;
    public String secondArg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null for a missing key, so a bundle holding only "param1" leaves
        // secondArg null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            firstArg = arguments.getString("param1");
            secondArg = arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_help, container, false);
        // id follows the current lookup, so the exception names the first missing text view. If
        // textView4 is absent, the message names textView4, and textView5 and textView6 are never
        // checked.
        int id = R.id.textView2;
        if ((TextView) ViewUtils.findViewInTree(root, R.id.textView2) != null) {
            id = R.id.textView3;
            if ((TextView) ViewUtils.findViewInTree(root, R.id.textView3) != null) {
                id = R.id.textView4;
                if ((TextView) ViewUtils.findViewInTree(root, R.id.textView4) != null) {
                    id = R.id.textView5;
                    if ((TextView) ViewUtils.findViewInTree(root, R.id.textView5) != null) {
                        id = R.id.textView6;
                        if ((TextView) ViewUtils.findViewInTree(root, R.id.textView6) != null) {
                            // Assumes a FrameLayout root; any other root type fails this cast.
                            FrameLayout frame = (FrameLayout) root;
                            Context context = getContext();
                            // Without an attached context, no font is applied and the text views
                            // keep their default typeface.
                            if (context != null) {
                                setFontRecursively(context, frame);
                            }
                            return frame;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Same depth-first walk: groups recurse into each child, TextView leaves get the font, and
     * anything else is skipped. An empty group returns at once.
     */
    public final void setFontRecursively(Context context, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                int i = 0;
                do {
                    int next = i + 1;
                    View child = viewGroup.getChildAt(i);
                    setFontRecursively(context, child);
                    i = next;
                } while (i < childCount);
            }
            return;
        }
        if (!(view instanceof TextView)) {
            return;
        }
        ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Yekan.ttf"));
    }
}
