/*
 * Turns one text node into an inflated TextView. Each mark on the text adds a span over the whole
 * string, and an enclosing heading on the render path sets a larger, bold text size. The
 * constructor passes its arguments straight to NodeRenderer, and only text nodes are rendered.
 */
package contentful.richtext;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.contentful.java.cda.rich.CDARichHeading;
import com.contentful.java.cda.rich.CDARichMark;
import com.contentful.java.cda.rich.CDARichNode;
import com.contentful.java.cda.rich.CDARichText;

import java.util.ArrayList;


public final class TextNodeRenderer extends NodeRenderer {

    public TextNodeRenderer(Object render, int variant) {
        super(render, variant);
    }


    @Override
    public final boolean canRender(RenderContext renderContext, CDARichNode node) {
        return node instanceof CDARichText;
    }

    @Override
    public final Object render(RenderContext renderContext, CDARichNode node) {
        CDARichText richText = (CDARichText)node;
        // A new view is inflated for every text node; the list and hyperlink renderers merge
        // neighbouring text views afterwards.
        View inflatedView = ((LayoutInflater)renderContext.inflater).inflate(2131493145, null);
        TextView linkTextView = (TextView)inflatedView.findViewById(2131297704);
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(richText.getText());
        // Marks are independent, so several can stack, for example bold and italic together. A
        // mark type not listed here adds nothing.
        for (Object mark : richText.getMarks()) {
            if (mark instanceof CDARichMark.CDARichMarkUnderline) {
                spannableBuilder.setSpan(new UnderlineSpan(), 0, spannableBuilder.length(), 0x21);
            }
            if (mark instanceof CDARichMark.CDARichMarkBold) {
                spannableBuilder.setSpan(new StyleSpan(1), 0, spannableBuilder.length(), 33);
            }
            if (mark instanceof CDARichMark.CDARichMarkSuperscript) {
                spannableBuilder.setSpan(new SuperscriptSpan(), 0, spannableBuilder.length(), 0x21);
            }
            if (mark instanceof CDARichMark.CDARichMarkSubscript) {
                spannableBuilder.setSpan(new SubscriptSpan(), 0, spannableBuilder.length(), 0x21);
            }
            if (mark instanceof CDARichMark.CDARichMarkItalic) {
                spannableBuilder.setSpan(new StyleSpan(2), 0, spannableBuilder.length(), 33);
            }
            if (mark instanceof CDARichMark.CDARichMarkCode) {
                // Code text gets a monospace family, and the null colour lists leave the existing
                // colours in place.
                spannableBuilder.setSpan(new TextAppearanceSpan("monospace", 0, 0, null, null), 0, spannableBuilder.length(), 33);
            }
            if (mark instanceof CDARichMark.CDARichMarkCustom) {
                // Every custom mark gets the same background highlight, whatever the custom mark
                // holds.
                spannableBuilder.setSpan(new BackgroundColorSpan(-2130706688), 0, spannableBuilder.length(), 33);
            }
        }
        ArrayList nodesHeading = (ArrayList)renderContext.path;
        CDARichHeading richHeading = null;
        // A null path means no heading styling is applied.
        if (nodesHeading != null) {
            // The innermost enclosing heading decides the text size
            for (Object pathNode : nodesHeading) {
                if (pathNode instanceof CDARichHeading) {
                    richHeading = (CDARichHeading)pathNode;
                }
            }

            if (richHeading != null) {
                // The level maps to a size: 1 gives 28, 2 gives 20, 4 gives 15, 5 gives 14 and 6
                // gives 13, while level 3 or any other value gives 16. All heading text is also
                // made bold.
                int fontSize = richHeading.getLevel();
                float textSize = (fontSize == 1 ? 28f : (fontSize == 2 ? 20f :
                        (fontSize == 4 ? 15f : (fontSize == 5 ? 14f :
                                (fontSize == 6 ? 13f : 16f)))));
                linkTextView.setTextSize(2, textSize);
                linkTextView.setTypeface(null, 1);
            }
        }
        // Needed so that clickable spans in the text respond to taps.
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        linkTextView.setText(spannableBuilder);
        return inflatedView;
    }
}
