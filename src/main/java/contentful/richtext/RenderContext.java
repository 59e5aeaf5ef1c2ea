package contentful.richtext;

import android.content.Context;
import android.view.LayoutInflater;

import com.contentful.java.cda.rich.CDARichList;
import com.contentful.java.cda.rich.CDARichNode;

import java.util.ArrayList;

/**
 * State of one rendering run: the Android context, its inflater and the path of blocks from the
 * document down to the node being rendered.
 */
public class RenderContext {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * NodeProcessor.process pushes and pops this path, so its last element is the node being
     * processed. Use one context per run.
     */
    public final ArrayList<CDARichNode> path = new ArrayList<>();

    public RenderContext(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /** The innermost list on the path, or null outside lists. */
    public CDARichList currentList() {
        // The search starts from the end so nested lists yield the innermost. While a list itself
        // is processed, that list is returned.
        for (int i = path.size() - 1; i >= 0; i--) {
            if (path.get(i) instanceof CDARichList) {
                return (CDARichList) path.get(i);
            }
        }
        return null;
    }
}
