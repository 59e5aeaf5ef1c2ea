package contentful.richtext;

import com.contentful.java.cda.rich.CDARichNode;

/**
 * Base of every renderer: the processor rendering child nodes and the renderer's variant.
 */
public abstract class NodeRenderer {
    /**
     * Typed Object; renderers cast it to NodeProcessor to render child nodes.
     */
    public final Object processor;
    /**
     * Each subclass gives its own meaning; BlockRenderer treats 3 as horizontal rules.
     */
    public final int variant;

    public NodeRenderer(Object processor, int variant) {
        this.processor = processor;
        this.variant = variant;
    }

    public abstract boolean canRender(RenderContext renderContext, CDARichNode node);

    public abstract Object render(RenderContext renderContext, CDARichNode node);
}
