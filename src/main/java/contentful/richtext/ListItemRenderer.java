/*
 * Renders list item nodes as a marker view plus a content container, taking the marker style from
 * the styles passed at construction. The style depends on the enclosing list's decoration and on
 * how many lists with that decoration lie on the render path. As a result, nested lists of one
 * decoration step through the styles in order. The marker number is the item's position in its
 * list, counted from 1, and item children from the parent NodeProcessor are merged into shared
 * TextViews.
 */
package contentful.richtext;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.numbering.ListMarkerStyle;


import com.contentful.java.cda.rich.CDARichBlock;
import com.contentful.java.cda.rich.CDARichList;
import com.contentful.java.cda.rich.CDARichListItem;
import com.contentful.java.cda.rich.CDARichNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;


public final class ListItemRenderer extends BlockRenderer {
    /**
     * Maps each style's name string to the style. A later style with the same name replaces the
     * earlier entry, while the list below keeps both.
     */
    public final HashMap decorationRenderers;
    /**
     * Keeps the constructor order, which decides which style nested lists step to.
     */
    public final ArrayList renderers;

    public ListItemRenderer(NodeProcessor parent, ListMarkerStyle... renderers) {
        super(parent, 2);
        this.decorationRenderers = new HashMap<>();
        this.renderers = new ArrayList();
        this.renderers.addAll(Arrays.asList(renderers));
        for (ListMarkerStyle renderer : renderers) {
            this.decorationRenderers.put(renderer.getStyleName().toString(), renderer);
        }
    }


    @Override
    public final boolean accepts(RenderContext renderContext, CDARichNode node) {
        if(node instanceof CDARichListItem) {
            CDARichList cdaRichList = renderContext.currentList();
            if(cdaRichList != null) {
                // Only items in a list whose decoration names a registered style are accepted, so
                // renderView can find that style.
                return this.decorationRenderers.containsKey(cdaRichList.getDecoration().toString());
            }
        }
        return false;
    }


    @Override
    public final View renderView(RenderContext renderContext, CDARichNode node) {
        CDARichBlock itemBlock = (CDARichBlock)node;
        LayoutInflater layoutInflater = (LayoutInflater) renderContext.inflater;
        ViewGroup listItemContainer = (ViewGroup)layoutInflater.inflate(2131493143, null, false);
        TextView idxOfMarkerView = listItemContainer.findViewById(2131297706);
        ArrayList richNodes = (ArrayList)renderContext.path;
        CDARichList richnodeList = renderContext.currentList();
        ListMarkerStyle renderer;
        
        // Calculate next index
        int idxOfMarker;
        if (richnodeList != null) {
            // The node right after the current list on the path is taken as this item's ancestor
            // in that list. Its position there gives the marker number.
            int idxOfParent = richNodes.indexOf(richnodeList) + 1;
            HashMap decorationRenderersHm = this.decorationRenderers;
            int idxOfParentInRoot = richnodeList.getContent().indexOf(richNodes.get(idxOfParent));
            long count = 0L;
            if (richNodes != null) {
                int tmpCount = 0;
                for (CDARichNode richNode : (ArrayList<CDARichNode>) richNodes) {
                    if (richNode instanceof CDARichList &&
                            ((CDARichList) richNode).getDecoration().equals(
                                    richnodeList.getDecoration())) {
                        // Counts this list and every enclosing list that has the same decoration.
                        tmpCount++;
                    }
                }
                count = tmpCount;
            }
            int res_index = (int)count % Integer.MAX_VALUE;
            ListMarkerStyle listMarkStyle = (ListMarkerStyle)decorationRenderersHm.get(
                    richnodeList.getDecoration().toString()
            );
            int valIndex = renderers.indexOf(listMarkStyle);

            // Example with three styles and the decoration mapped to the first, index 0: a single
            // list gives count 1, and (0 + 1) % 3 - 1 = 0 picks the first style. A list nested in
            // another of the same decoration gives count 2 and the second style.
            int idxInLoop = (valIndex + res_index) % renderers.size() - 1;

            // A negative result, as when the sum is a multiple of the style count, falls back to
            // the first style.
            idxOfMarker = idxInLoop < 0 ? 0 : idxInLoop;
            renderer = (ListMarkerStyle)renderers.get(idxOfMarker);
            // The chosen style is kept while the variable is reused for the item's position in its
            // list.
            idxOfMarker = idxOfParentInRoot;
        } else {
            renderer = (ListMarkerStyle)this.decorationRenderers.get(((CDARichList)node).getDecoration());
            idxOfMarker = 0;
        }

        // Position 0 is shown as marker 1, and position 2 as marker 3.
        idxOfMarker++;

        idxOfMarkerView.setText(
            renderer.buildMarker(idxOfMarker)
        );

        ViewGroup itemContentContainer = (ViewGroup)listItemContainer.findViewById(2131297704);
        TextView lastTextView = null;
        // Consecutive text children merge into one TextView; text after a non-text child starts a
        // new one, so content keeps its order.
        for (CDARichNode contentNode : itemBlock.getContent()) {

            NodeProcessor nodeRendererParent = (NodeProcessor) this.processor;
            // Children are rendered through the shared processor with the same context, so nested
            // lists see the full path.
            View contentChild = (View) nodeRendererParent.process(renderContext, contentNode);
            if (contentChild != null) {
                if(contentChild instanceof TextView) {
                    if (lastTextView != null) {
                        lastTextView.setText(
                                new SpannableStringBuilder(lastTextView.getText())
                                        .append(((TextView)contentChild).getText())
                        );
                    } else {
                        itemContentContainer.addView(contentChild);
                        lastTextView = (TextView)contentChild;
                    }
                } else {
                    itemContentContainer.addView(contentChild);
                    lastTextView = null;
                }
            }
        }

        return listItemContainer;
    }


    @Override
    public final boolean canRender(RenderContext renderContext, CDARichNode node) {
        return this.accepts(renderContext, node);
    }

    @Override
    public final Object render(RenderContext renderContext, CDARichNode node) {
        return this.renderView(renderContext, node);
    }
}
