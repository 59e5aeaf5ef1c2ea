/*
 * Supplies a ContentPageIdPicker from StoreModule.INSTANCE.provideContentPageIdPicker, which takes
 * no inputs. A single factory instance is shared through a holder class. Each get() still calls
 * the module method again.
 */
package com.galvelix.deichmannapp.di;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.contentful.data.utils.picker.ContentPageIdPicker;

import dagger.internal.Preconditions;

public final class StoreModule_ProvideContentPageIdPickerFactory implements Factory {

  /**
   * The nested class is initialized by the JVM only on its first use, so INSTANCE is created
   * lazily and exactly once, even under concurrent access.
   */
  public static final class InstanceHolder {
    static final StoreModule_ProvideContentPageIdPickerFactory INSTANCE = new StoreModule_ProvideContentPageIdPickerFactory();

    private InstanceHolder() {}
  }

  /**
   * Every call returns the same shared factory object.
   */
  public static StoreModule_ProvideContentPageIdPickerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentPageIdPicker provideContentPageIdPicker() {
    ContentPageIdPicker picker = StoreModule.INSTANCE.provideContentPageIdPicker();
    Preconditions.checkNotNull(picker);
    return picker;
  }

  @Override
  public ContentPageIdPicker get() {
    return provideContentPageIdPicker();
  }
}
