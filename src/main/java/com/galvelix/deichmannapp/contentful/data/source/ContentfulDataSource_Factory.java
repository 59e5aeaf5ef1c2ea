/*
 * Builds ContentfulDataSource objects for dependency injection from four Providers: a network
 * client, a coroutine dispatcher, a page id picker and a rich text processor. The injection
 * framework calls create once with the providers, then calls get each time a data source is
 * needed. get pulls one value from every provider and hands them to newInstance, which callers can
 * also use directly when the four values are already at hand.
 */
package com.galvelix.deichmannapp.contentful.data.source;

import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor;
import com.galvelix.deichmannapp.contentful.data.utils.picker.ContentPageIdPicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentfulDataSource_Factory implements Factory<ContentfulDataSource> {
  private final Provider<ContentfulNetworkClient> contentfulNetworkClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ContentPageIdPicker> contentPageIdPickerProvider;

  private final Provider<RichTextProcessor> richTextProcessorProvider;

  public ContentfulDataSource_Factory(Provider<ContentfulNetworkClient> contentfulNetworkClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ContentPageIdPicker> contentPageIdPickerProvider,
      Provider<RichTextProcessor> richTextProcessorProvider) {
    this.contentfulNetworkClientProvider = contentfulNetworkClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contentPageIdPickerProvider = contentPageIdPickerProvider;
    this.richTextProcessorProvider = richTextProcessorProvider;
  }

  @Override
  public ContentfulDataSource get() {
    // No instance is kept here, so every call builds a new data source. The providers are asked in
    // argument order, and whether they return shared or fresh objects is up to them.
    return newInstance(contentfulNetworkClientProvider.get(), ioDispatcherProvider.get(), contentPageIdPickerProvider.get(), richTextProcessorProvider.get());
  }

  public static ContentfulDataSource_Factory create(
      Provider<ContentfulNetworkClient> contentfulNetworkClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ContentPageIdPicker> contentPageIdPickerProvider,
      Provider<RichTextProcessor> richTextProcessorProvider) {
    return new ContentfulDataSource_Factory(contentfulNetworkClientProvider, ioDispatcherProvider, contentPageIdPickerProvider, richTextProcessorProvider);
  }

  public static ContentfulDataSource newInstance(ContentfulNetworkClient contentfulNetworkClient,
      CoroutineDispatcher ioDispatcher, ContentPageIdPicker contentPageIdPicker,
      RichTextProcessor richTextProcessor) {
    // The argument order must match the parameter order of the data source constructor.
    return new ContentfulDataSource(contentfulNetworkClient, ioDispatcher, contentPageIdPicker, richTextProcessor);
  }
}
