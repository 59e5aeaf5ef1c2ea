/*
 * A clickable span that opens the link of one hyperlink node through HyperlinkRenderer.openLink
 * and draws it in a fixed link colour.
 */
package contentful.richtext;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.contentful.java.cda.rich.CDARichNode;


public final class RichLinkSpan extends ClickableSpan {
    public final HyperlinkRenderer linkRenderer;
    public final CDARichNode linkNode;
    public final RenderContext renderContext;

    public RichLinkSpan(HyperlinkRenderer hyperlinkRenderer, RenderContext renderContext, CDARichNode node) {
        super();
        this.linkRenderer = hyperlinkRenderer;
        this.renderContext = renderContext;
        this.linkNode = node;
    }


    @Override
    public final void onClick(View view) {
        HyperlinkRenderer.openLink(this.renderContext, this.linkNode);
    }

    @Override
    public final void updateDrawState(TextPaint linkTextPaint) {
        // The colour is set before the superclass call because ClickableSpan.updateDrawState
        // applies linkColor as the text colour and underlines the text.
        linkTextPaint.linkColor = Color.parseColor("#0645AD");
        super.updateDrawState(linkTextPaint);
    }
}
