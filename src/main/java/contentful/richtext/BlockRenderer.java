/*
 * Renders Contentful rich-text blocks into Android views for a node processor. The processor calls
 * canRender and then render, which only delegate to accepts and renderView. The children of a
 * block are rendered by handing them back to the processor, so nested blocks recurse through it.
 */
package contentful.richtext;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contentful.java.cda.rich.CDARichBlock;
import com.contentful.java.cda.rich.CDARichHorizontalRule;
import com.contentful.java.cda.rich.CDARichNode;

/**
 * Renders blocks into views. Variant 2 renders any block: its children go into the layout's
 * content container, consecutive text merged into one TextView. Variant 3 renders horizontal rules.
 */
public class BlockRenderer extends NodeRenderer {

    public BlockRenderer(NodeProcessor parent, int variant) {
        super(parent, variant);
    }

    public boolean accepts(RenderContext renderContext, CDARichNode node) {
        // Any variant other than 3 takes the block path. The cast to CDARichBlock in renderView
        // relies on this check having passed.
        return variant == 3 ? node instanceof CDARichHorizontalRule : node instanceof CDARichBlock;
    }

    public View inflateLayout(RenderContext renderContext, CDARichNode node) {
        return renderContext.inflater.inflate(2131493142, null, false);
    }

    public View renderView(RenderContext renderContext, CDARichNode node) {
        if (variant == 3) {
            View rule = new View(renderContext.context);
            rule.setBackgroundColor(Color.LTGRAY);
            // The rule is a plain light-gray view at least 2 pixels high.
            rule.setMinimumHeight(2);
            return rule;
        }
        // The inflated view is the returned result and must contain the content container looked
        // up next. It is inflated without a parent, so it gets no layout params here.
        View result = inflateLayout(renderContext, node);
        ViewGroup content = result.findViewById(2131297704);
        TextView lastTextView = null;
        for (CDARichNode child : ((CDARichBlock) node).getContent()) {
            View childView = (View) ((NodeProcessor) processor).process(renderContext, child);
            // A text view that follows another text view is not added. Instead, its text is
            // appended to the earlier one through a SpannableStringBuilder, so spans survive. For
            // example, children text a, text b, image, text c give a TextView ab, the image and a
            // TextView c, because a non-text view clears lastTextView. Null results are skipped
            // and keep the chain.
            if (childView instanceof TextView && lastTextView != null) {
                lastTextView.setText(new SpannableStringBuilder(lastTextView.getText()).append(((TextView) childView).getText()));
            } else if (childView != null) {
                content.addView(childView);
                lastTextView = childView instanceof TextView ? (TextView) childView : null;
            }
        }
        return result;
    }

    @Override
    public boolean canRender(RenderContext renderContext, CDARichNode node) {
        return accepts(renderContext, node);
    }

    @Override
    public Object render(RenderContext renderContext, CDARichNode node) {
        return renderView(renderContext, node);
    }
}
