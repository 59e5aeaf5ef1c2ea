/*
 * Passes a Contentful rich-text document to one of three data-source processing methods through a
 * single Function1 and returns what that method produces. The target object and the kind are fixed
 * at construction.
 */
package com.galvelix.deichmannapp.contentful.data.source;

import com.contentful.java.cda.rich.CDARichDocument;

import kotlin.jvm.functions.Function1;

public final class RichTextDocumentHandler implements Function1 {
    // Selects which data source processes the rich document.
    public final int kind;
    public final Object target;

    public RichTextDocumentHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 need a ProductListPageDataSource target and any other kind needs a
        // ContentPageDataSource, otherwise the cast throws.
        switch (this.kind) {
            case 0:
                return ProductListPageDataSource$loadProductListPage$2.processRichDocument((ProductListPageDataSource) this.target, (CDARichDocument) obj);
            case 1:
                return ProductListPageDataSource$loadProductListPageH6$2.processRichDocument((ProductListPageDataSource) this.target, (CDARichDocument) obj);
            default:
                return ContentPageDataSource$loadContentPage$2.processRichDocument((ContentPageDataSource) this.target, (CDARichDocument) obj);
        }
    }
}
