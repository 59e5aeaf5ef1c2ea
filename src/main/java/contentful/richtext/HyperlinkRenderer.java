/*
 * Renders two kinds of rich text nodes, chosen by the variant given at construction. Variant 0
 * turns hyperlinks with string data into clickable views, and any other variant handles quotes and
 * defers rendering to BlockRenderer. For a hyperlink, renderView either wraps a leading text child
 * in a clickable span or builds a clickable container. That container's children come from the
 * parent NodeProcessor and are merged or wrapped as they arrive. Clicks from both the view
 * listener and RichLinkSpan end in openLink.
 */
package contentful.richtext;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.contentful.java.cda.rich.CDARichBlock;
import com.contentful.java.cda.rich.CDARichHyperLink;
import com.contentful.java.cda.rich.CDARichNode;
import com.contentful.java.cda.rich.CDARichQuote;
import com.contentful.java.cda.rich.CDARichText;

import java.util.ArrayList;


public final class HyperlinkRenderer extends BlockRenderer {
    /**
     * Selects the behaviour of every overridden method: 0 means hyperlink, and any other value
     * means quote.
     */
    public final int variant;

    public HyperlinkRenderer(NodeProcessor parent, int variant) {
        super(parent, 2);
        this.variant = variant;
    }

    /**
     * Reads the node's data as the URL string, so it must only be called for nodes accepted by
     * variant 0. If no activity can handle the URL, that is logged instead of thrown.
     */
    public static void openLink(RenderContext renderContext, CDARichNode node) {
        Uri uri = Uri.parse((String)((CDARichHyperLink)node).getData());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        Context context = (Context)renderContext.context;
        // Tags the intent with the app's package name under the browser application id extra.
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        intent.setFlags(0x10000000);
        try {
            context.startActivity(intent);
        }
        catch(ActivityNotFoundException ignored) {
            Log.w("URLSpan", "Activity was not found for intent, " + intent.toString());
        }
    }


    @Override
    public final boolean accepts(RenderContext renderContext, CDARichNode node) {
        switch (this.variant) {
            case 0: {
                // Hyperlinks whose data is not a String are rejected here, so the cast in openLink
                // never sees them.
                return node instanceof CDARichHyperLink && ((CDARichHyperLink)node).getData() instanceof String;
            }
            default: {
                return node instanceof CDARichQuote;
            }
        }
    }

    @Override
    public final View inflateLayout(RenderContext renderContext, CDARichNode node) {
        switch (this.variant) {
            case 0: {
                View view = ((android.view.LayoutInflater)renderContext.inflater).inflate(2131493145, null, false);
                // The whole inflated view becomes the click target for the link.
                view.setOnClickListener(v -> openLink(renderContext, node));
                return view;
            }
            default: {
                return ((android.view.LayoutInflater)renderContext.inflater).inflate(2131493144, null, false);
            }
        }
    }

    @Override
    public View renderView(RenderContext renderContext, CDARichNode node) {
        switch (this.variant) {
            case 0: {
                CDARichHyperLink hyperLink = (CDARichHyperLink)node;
                // Throws if the hyperlink has no content, since the first child is read
                // unconditionally.
                Object firstChild = hyperLink.getContent().get(0);
                LayoutInflater layoutInflater = (LayoutInflater) renderContext.inflater;
                int viewId;
                View inflatedView;
                // When the first child is text, only that child is shown and any later children
                // are ignored. The span covers its full length, so the whole text is clickable.
                if (firstChild instanceof CDARichText) {
                    CDARichText linkText = (CDARichText)hyperLink.getContent().get(0);
                    viewId = 2131493145;
                    inflatedView = layoutInflater.inflate(viewId, null);
                    TextView linkTextView = inflatedView.findViewById(2131297704);
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(linkText.getText());
                    RichLinkSpan richSpan1 = new RichLinkSpan(this, renderContext, node);
                    // LinkMovementMethod is what routes taps on the span to RichLinkSpan.onClick.
                    linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    spannableBuilder.setSpan(richSpan1, 0, spannableBuilder.length(), 0x21);
                    linkTextView.setText(spannableBuilder);
                } else {
                    CDARichBlock block = (CDARichBlock)hyperLink;
                    // Going through inflateLayout gives the container the same click listener as
                    // the whole view in the other path.
                    View inflatedView2 = this.inflateLayout(renderContext, node);
                    ViewGroup container1 = inflatedView2.findViewById(2131297704);
                    TextView textView = null;
                    for (CDARichNode child : block.getContent()) {
                        NodeProcessor nodeProcessor = (NodeProcessor) this.processor;
                        View createdView = (View) nodeProcessor.process(renderContext, child);
                        // Children the processor renders as null are skipped without changing the
                        // merge target.
                        if(createdView != null) {
                            if(createdView instanceof TextView) {
                                // Consecutive text children are merged into one TextView; text
                                // after a non-text child starts a new one.
                                if(textView != null) {
                                    textView.setText(new SpannableStringBuilder(textView.getText())
                                        .append(((TextView)createdView).getText()));
                                } else {
                                    container1.addView(createdView);
                                    textView = (TextView)createdView;
                                }
                            } else if(((ArrayList)renderContext.path) != null && ((ArrayList)renderContext.path)
                                    .size() > 1) {
                                // Nested non-text content is wrapped in its own container
                                View quoteContainer = layoutInflater.inflate(2131493142, null, false);
                                ViewGroup innerContainer = quoteContainer.findViewById(2131297704);
                                innerContainer.addView(createdView);
                                container1.addView(quoteContainer);
                                // Resetting the merge target keeps text after this block from
                                // being appended to text before it.
                                textView = null;
                            } else {
                                container1.addView(createdView);
                                textView = null;
                            }
                        }
                    }
                    inflatedView = inflatedView2;
                }

                return inflatedView;
            }
            default: {
                // Quotes take the generic block rendering from the base class.
                return super.renderView(renderContext, node);
            }
        }
    }

    @Override
    public final boolean canRender(RenderContext renderContext, CDARichNode node) {
        switch (this.variant) {
            case 0: {
                // Mirrors accepts, so both checks agree for hyperlinks.
                return this.accepts(renderContext, node);
            }
            default: {
                return node instanceof CDARichQuote;
            }
        }
    }

    @Override
    public Object render(RenderContext renderContext, CDARichNode node) {
        switch (this.variant) {
            case 0: {
                return this.renderView(renderContext, node);
            }
            default: {
                return super.render(renderContext, node);
            }
        }
    }
}
