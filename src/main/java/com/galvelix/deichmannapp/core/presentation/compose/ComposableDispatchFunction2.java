/*
 * Two-argument composable lambda with six object slots and two ints. When invoked, it forwards
 * them with the Composer and Integer to an alert dialog, order details, order return items, postal
 * return, selection navigation or a Scaffold call, chosen by kind. Four constructors fix kind at
 * 5, 4, 3 or 1, and each stores its parameters in its own slot order. A generic constructor takes
 * kind from its last argument. Each case casts the slots back in the order its target expects, so
 * a slot holding the wrong type throws ClassCastException.
 */
package com.galvelix.deichmannapp.core.presentation.compose;

import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderDetailsScreenKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.OrderReturnItemsKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalKt;
import com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal.OrderReturnPostalViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier;
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.OrderState;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.SelectionNavigationKt;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel;
import com.galvelix.sdk.models.Delivery;
import com.galvelix.sdk.models.OrderStatus;

import androidx.compose.foundation.layout.WindowInsets;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ScaffoldKt;

import androidx.compose.runtime.Composer;

public final class ComposableDispatchFunction2 implements Function2 {
  // Selects which function invoke() forwards to.
  public final int kind;

  public final Object firstArg;

  public final Object secondArg;

  public final Object thirdArg;

  public final Object fourthArg;

  public final Object fifthArg;

  public final Function sixthArg;

  public final int primaryInt;

  public final int secondaryInt;

  /**
   * Kind 5, the Scaffold case. Slots follow parameter order, with the WindowInsets in fifthArg and
   * the last Function2 in sixthArg.
   */
  public ComposableDispatchFunction2(int i, Function2 function2, Function3 function3, Function2 function22, Function2 function23, WindowInsets scaffoldInsetsLike, Function2 function24, int i2) {
    this.kind = 5;
    this.primaryInt = i;
    this.firstArg = function2;
    this.secondArg = function3;
    this.thirdArg = function22;
    this.fourthArg = function23;
    this.fifthArg = scaffoldInsetsLike;
    this.sixthArg = function24;
    this.secondaryInt = i2;
  }

  /**
   * Kind 4. The first two callbacks go to fifthArg and sixthArg, the last two to thirdArg and
   * fourthArg. Case 4 reads them back in that same parameter order.
   */
  public ComposableDispatchFunction2(SelectionViewModel selectionViewModel, Flow navigation, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, int i, int i2) {
    this.kind = 4;
    this.firstArg = selectionViewModel;
    this.secondArg = navigation;
    this.fifthArg = function0;
    this.sixthArg = function02;
    this.thirdArg = function03;
    this.fourthArg = function04;
    this.primaryInt = i;
    this.secondaryInt = i2;
  }

  /**
   * Kind 3. The view model goes to secondArg and the string to firstArg, the reverse of parameter
   * order, and the Function2 content goes to fourthArg. Case 3 restores the original order.
   */
  public ComposableDispatchFunction2(OrderReturnPostalViewModel orderReturnPostalViewModel, String str, Carrier carrier, Function0<Unit> function0, Function0<Unit> function02, Function2<? super Composer, ? super Integer, Unit> function2, int i, int i2) {
    this.kind = 3;
    this.secondArg = orderReturnPostalViewModel;
    this.firstArg = str;
    this.thirdArg = carrier;
    this.fifthArg = function0;
    this.sixthArg = function02;
    this.fourthArg = function2;
    this.primaryInt = i;
    this.secondaryInt = i2;
  }

  /**
   * Kind 1. The first Function0 is kept in fifthArg and the String callback in fourthArg. Case 1
   * passes everything back in constructor order.
   */
  public ComposableDispatchFunction2(Function0<Unit> function0, Function1 function1, OrderState orderState, OrderStatus orderStatus, Function0<Unit> function02, Function1<? super String, Unit> function12, int i, int i2) {
    this.kind = 1;
    this.fifthArg = function0;
    this.firstArg = function1;
    this.secondArg = orderState;
    this.thirdArg = orderStatus;
    this.sixthArg = function02;
    this.fourthArg = function12;
    this.primaryInt = i;
    this.secondaryInt = i2;
  }

  /**
   * Slots fill in parameter order and kind comes from i3. With 0, the four objects must be
   * Strings. With 2, they must be a Delivery, a List and two Function1s.
   */
  public ComposableDispatchFunction2(Object obj, Object obj2, Object obj3, Object obj4, Function0<Unit> function0, Function0<Unit> function02, int i, int i2, int i3) {
    this.kind = i3;
    this.firstArg = obj;
    this.secondArg = obj2;
    this.thirdArg = obj3;
    this.fourthArg = obj4;
    this.fifthArg = function0;
    this.sixthArg = function02;
    this.primaryInt = i;
    this.secondaryInt = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    Composer composer = (Composer) obj;
    // Every case unboxes this, so a null second argument throws NullPointerException.
    Integer integer = (Integer) obj2;
    switch (kind) {
      case 0: {
        int intValue = integer;
        return AlertDialogKt.alertDialogRecompose((String) firstArg, (String) secondArg, (String) thirdArg, (String) fourthArg, (Function0) fifthArg, (Function0) sixthArg, primaryInt, secondaryInt, composer, intValue);
      }
      case 1: {
        int intValue = integer;
        return OrderDetailsScreenKt.recomposeOrderDetailsScreen((Function0) fifthArg, (Function1) firstArg, (OrderState) secondArg, (OrderStatus) thirdArg, (Function0) sixthArg, (Function1) fourthArg, primaryInt, secondaryInt, composer, intValue);
      }
      case 2: {
        int intValue = integer;
        return OrderReturnItemsKt.recomposeOrderReturnItems((Delivery) firstArg, (List) secondArg, (Function1) thirdArg, (Function1) fourthArg, (Function0) fifthArg, (Function0) sixthArg, primaryInt, secondaryInt, composer, intValue);
      }
      case 3: {
        int intValue = integer;
        return OrderReturnPostalKt.recomposeOrderReturnPostal((OrderReturnPostalViewModel) secondArg, (String) firstArg, (Carrier) thirdArg, (Function0) fifthArg, (Function0) sixthArg, (Function2) fourthArg, primaryInt, secondaryInt, composer, intValue);
      }
      case 4: {
        int intValue = integer;
        return SelectionNavigationKt.recomposeSelectionNavigation((SelectionViewModel) firstArg, (Flow) secondArg, (Function0) fifthArg, (Function0) sixthArg, (Function0) thirdArg, (Function0) fourthArg, primaryInt, secondaryInt, composer, intValue);
      }
      // Reached by kind 5 and by every value not matched above.
      default: {
        // Unboxed only to check for null; the value is discarded. Instead, secondaryInt with its
        // lowest bit forced on goes through k, so 2 becomes 3.
        integer.intValue();
        int k = t0.b_2.k(secondaryInt | 1);
        // primaryInt goes first here, whereas the other cases pass it after the six objects.
        ScaffoldKt.b(primaryInt, (Function2) firstArg, (Function3) secondArg, (Function2) thirdArg, (Function2) fourthArg, (WindowInsets) fifthArg, (Function2) sixthArg, composer, k);
        return Unit.INSTANCE;
      }
    }
  }
}
