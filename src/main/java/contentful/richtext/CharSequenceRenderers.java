/*
 * Renders rich-text nodes to Android Spannable text. Block and its subclasses render each child
 * through the NodeProcessor held in the base's processor field, append the results and then call
 * decorate, so a subclass changes only its check and its decoration. ListItem reads the
 * RenderContext path, which the processor fills while recursing, to find the enclosing list and
 * how deeply such lists nest.
 */
package contentful.richtext;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import app.numbering.ListMarkerStyle;

import com.contentful.java.cda.rich.CDARichBlock;
import com.contentful.java.cda.rich.CDARichHeading;
import com.contentful.java.cda.rich.CDARichHorizontalRule;
import com.contentful.java.cda.rich.CDARichHyperLink;
import com.contentful.java.cda.rich.CDARichList;
import com.contentful.java.cda.rich.CDARichListItem;
import com.contentful.java.cda.rich.CDARichMark;
import com.contentful.java.cda.rich.CDARichNode;
import com.contentful.java.cda.rich.CDARichParagraph;
import com.contentful.java.cda.rich.CDARichQuote;
import com.contentful.java.cda.rich.CDARichText;

import java.util.Arrays;
import java.util.List;

/**
 * Renderers producing styled CharSequences instead of views, with the same marks and heading
 * sizes as the view renderers. Paragraphs, headings and list items end with a line break.
 */
public final class CharSequenceRenderers {
    private CharSequenceRenderers() {
    }

    /** Every mark spans the whole text. */
    public static final class Text extends NodeRenderer {
        public Text(NodeProcessor processor) {
            super(processor, 0);
        }

        @Override
        public boolean canRender(RenderContext renderContext, CDARichNode node) {
            return node instanceof CDARichText;
        }

        /**
         * One span per recognised mark covers the whole text; marks stack, e.g. bold plus italic
         * gives two StyleSpans.
         */
        @Override
        public Object render(RenderContext renderContext, CDARichNode node) {
            CDARichText text = (CDARichText) node;
            SpannableStringBuilder result = new SpannableStringBuilder(text.getText());
            for (CDARichMark mark : text.getMarks()) {
                // Stays null for a mark type not listed below, and that mark is then skipped.
                Object span = null;
                if (mark instanceof CDARichMark.CDARichMarkBold) span = new StyleSpan(Typeface.BOLD);
                else if (mark instanceof CDARichMark.CDARichMarkItalic) span = new StyleSpan(Typeface.ITALIC);
                else if (mark instanceof CDARichMark.CDARichMarkUnderline) span = new UnderlineSpan();
                else if (mark instanceof CDARichMark.CDARichMarkCode) span = new TypefaceSpan("monospace");
                else if (mark instanceof CDARichMark.CDARichMarkSuperscript) span = new SuperscriptSpan();
                else if (mark instanceof CDARichMark.CDARichMarkSubscript) span = new SubscriptSpan();
                else if (mark instanceof CDARichMark.CDARichMarkCustom) span = new BackgroundColorSpan(0x80FFFF00);
                if (span != null) result.setSpan(span, 0, result.length(), 0x21);
            }
            return result;
        }
    }

    /** Any block: its children one after the other. */
    public static class Block extends NodeRenderer {
        public Block(NodeProcessor processor) {
            super(processor, 0);
        }

        @Override
        public boolean canRender(RenderContext renderContext, CDARichNode node) {
            // Also matches headings, quotes, links and list items, which render through this
            // class's cast to CDARichBlock; the processor takes the first matching pair, so
            // register this after the specific renderers.
            return node instanceof CDARichBlock;
        }

        @Override
        public Object render(RenderContext renderContext, CDARichNode node) {
            SpannableStringBuilder result = new SpannableStringBuilder();
            for (CDARichNode child : ((CDARichBlock) node).getContent()) {
                // Processing the child pushes it on the context path, so nested renderers see
                // their ancestors.
                Object childResult = ((NodeProcessor) processor).process(renderContext, child);
                // A null result, from a child no renderer takes, is dropped; appending a Spanned
                // copies its spans, so child marks survive.
                if (childResult != null) result.append((CharSequence) childResult);
            }
            return decorate(renderContext, node, result);
        }

        protected CharSequence decorate(RenderContext renderContext, CDARichNode node, SpannableStringBuilder result) {
            // Only paragraphs get a trailing break; other blocks reaching this class are joined
            // without one.
            return node instanceof CDARichParagraph ? result.append("\n") : result;
        }
    }

    /** Bold, sized by level: 1 gives 28sp, 2 gives 20, 4 gives 15, 5 gives 14, 6 gives 13, else 16. */
    public static final class Heading extends Block {
        public Heading(NodeProcessor processor) {
            super(processor);
        }

        @Override
        public boolean canRender(RenderContext renderContext, CDARichNode node) {
            return node instanceof CDARichHeading;
        }

        @Override
        protected CharSequence decorate(RenderContext renderContext, CDARichNode node, SpannableStringBuilder result) {
            int level = ((CDARichHeading) node).getLevel();
            // Level 3, like any unlisted level such as 0 or 7, falls to 16, between level 2's 20
            // and level 4's 15.
            int size = level == 1 ? 28 : level == 2 ? 20 : level == 4 ? 15 : level == 5 ? 14 : level == 6 ? 13 : 16;
            result.setSpan(new AbsoluteSizeSpan(size, true), 0, result.length(), 0x21);
            result.setSpan(new StyleSpan(Typeface.BOLD), 0, result.length(), 0x21);
            // The break is appended after the spans are set, so it lies outside the styled run.
            return result.append("\n");
        }
    }

    /**
     * One QuoteSpan covers the rendered children; the trailing break, if any, comes from them,
     * e.g. from a final paragraph.
     */
    public static final class Quote extends Block {
        public Quote(NodeProcessor processor) {
            super(processor);
        }

        @Override
        public boolean canRender(RenderContext renderContext, CDARichNode node) {
            return node instanceof CDARichQuote;
        }

        @Override
        protected CharSequence decorate(RenderContext renderContext, CDARichNode node, SpannableStringBuilder result) {
            result.setSpan(new QuoteSpan(), 0, result.length(), 0x21);
            return result;
        }
    }

    /** Links whose data is a String URL. */
    public static final class HyperLink extends Block {
        public HyperLink(NodeProcessor processor) {
            super(processor);
        }

        @Override
        public boolean canRender(RenderContext renderContext, CDARichNode node) {
            // A link with non-String data falls to a later registered renderer, such as Block, and
            // gets no URLSpan.
            return node instanceof CDARichHyperLink && ((CDARichHyperLink) node).getData() instanceof String;
        }

        @Override
        protected CharSequence decorate(RenderContext renderContext, CDARichNode node, SpannableStringBuilder result) {
            result.setSpan(new URLSpan((String) ((CDARichHyperLink) node).getData()), 0, result.length(), 0x21);
            return result;
        }
    }

    /**
     * Renders as one line break, not a drawn line; its children are not visited.
     */
    public static final class HorizontalRule extends NodeRenderer {
        public HorizontalRule(NodeProcessor processor) {
            super(processor, 0);
        }

        @Override
        public boolean canRender(RenderContext renderContext, CDARichNode node) {
            return node instanceof CDARichHorizontalRule;
        }

        @Override
        public Object render(RenderContext renderContext, CDARichNode node) {
            return "\n";
        }
    }

    /**
     * Items of lists whose decoration one of the styles names. The marker number is the item's
     * position in its list; the style cycles with the depth of lists of that decoration, and each
     * nesting level indents by two spaces.
     */
    public static final class ListItem extends Block {
        /**
         * Order matters: the list's own style starts the cycle, and deeper lists of the same
         * decoration take the following styles, wrapping round.
         */
        private final List<ListMarkerStyle> styles;

        public ListItem(NodeProcessor processor, ListMarkerStyle... styles) {
            super(processor);
            this.styles = Arrays.asList(styles);
        }

        /**
         * Compares each style's name with the decoration's text; the first match wins, and null
         * makes canRender refuse the item.
         */
        private ListMarkerStyle style(CDARichList list) {
            for (ListMarkerStyle style : styles) {
                if (style.getStyleName().equals(list.getDecoration().toString())) return style;
            }
            return null;
        }

        @Override
        public boolean canRender(RenderContext renderContext, CDARichNode node) {
            // The item is on the path during the check, so this finds the innermost list around
            // it.
            CDARichList list = renderContext.currentList();
            return node instanceof CDARichListItem && list != null && style(list) != null;
        }

        @Override
        protected CharSequence decorate(RenderContext renderContext, CDARichNode node, SpannableStringBuilder result) {
            CDARichList list = renderContext.currentList();
            // Counts lists on the path with this decoration, the item's own list included, so
            // depth is at least 1; differently decorated lists between them don't count.
            int depth = 0;
            for (CDARichNode pathNode : renderContext.path) {
                if (pathNode instanceof CDARichList && ((CDARichList) pathNode).getDecoration().equals(list.getDecoration())) depth++;
            }
            // With styles A, B, C and a list named B (index 1), depth 2 gives (1 + 2 - 1) % 3 = 2,
            // style C; depth 3 gives 0, style A.
            ListMarkerStyle style = styles.get((styles.indexOf(style(list)) + depth - 1) % styles.size());
            SpannableStringBuilder item = new SpannableStringBuilder();
            // Two spaces per level beyond the first: none at depth 1, four at depth 3.
            for (int i = 1; i < depth; i++) item.append("  ");
            // Numbers are 1-based positions in the list's content; an item not found there gets
            // indexOf -1, so number 0.
            item.append(style.buildMarker(list.getContent().indexOf(node) + 1)).append(result);
            // A break is added only when missing, so an item ending in a paragraph gets no blank
            // line after it.
            return item.length() > 0 && item.charAt(item.length() - 1) == '\n' ? item : item.append("\n");
        }
    }
}
