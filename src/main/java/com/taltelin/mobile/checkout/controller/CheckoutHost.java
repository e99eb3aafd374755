package com.taltelin.mobile.checkout.controller;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.taltelin.mobile.util.StringResult;
import com.taltelin.mobile.viewmodel.SingleLiveEvent;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The link between the checkout activity and its step screens: a step asks the host to move on, to
 * go back, to enable the checkout button or to change the bar's title, total and button text; the
 * activity observes those and reports the checkout button clicks back to the steps.
 */
@Singleton
public class CheckoutHost {

    private final SingleLiveEvent<CheckoutStep> proceedToStep = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> previousStep = new SingleLiveEvent<>();
    private final MutableLiveData<CheckoutStep> checkoutButtonClicked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enableCheckoutButton = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showOrHideBottomBar = new MutableLiveData<>();
    private final MutableLiveData<StringResult> titleText = new MutableLiveData<>();
    private final MutableLiveData<StringResult> checkoutButtonText = new MutableLiveData<>();
    private final MutableLiveData<CheckoutTotal> checkoutTotal = new MutableLiveData<>();

    @Inject
    public CheckoutHost() {
    }

    public LiveData<CheckoutStep> getProceedToStepLD() { return proceedToStep; }

    public LiveData<Boolean> getGoToPreviousStep() { return previousStep; }

    public LiveData<CheckoutStep> getCheckoutButtonClickedLD() { return checkoutButtonClicked; }

    public LiveData<Boolean> getEnableCheckoutButtonLD() { return enableCheckoutButton; }

    public LiveData<Boolean> getShowOrHideBottomBarLD() { return showOrHideBottomBar; }

    public LiveData<StringResult> getTitleTextLD() { return titleText; }

    public LiveData<StringResult> getCheckoutButtonTextLD() { return checkoutButtonText; }

    public LiveData<CheckoutTotal> getCheckoutTotalLD() { return checkoutTotal; }

    public CheckoutTotal getTotal() { return checkoutTotal.getValue(); }

    public void setTotal(CheckoutTotal total) { checkoutTotal.postValue(total); }

    /** Asks the checkout activity to show the given step. */
    public void moveToStep(CheckoutStep step) { proceedToStep.postValue(step); }

    public void moveToPreviousStep() { previousStep.postValue(true); }

    /** Tells the current step that the checkout button was pressed on the given step (null: none). */
    public void checkoutButtonClicked(CheckoutStep step) { checkoutButtonClicked.postValue(step); }

    public void enableCheckoutButton(boolean enable) { enableCheckoutButton.postValue(enable); }

    public void showOrHideBottomBar(boolean show) { showOrHideBottomBar.postValue(show); }

    public void setTitleText(StringResult title) { titleText.postValue(title); }

    public void setCheckoutButtonText(StringResult text) { checkoutButtonText.postValue(text); }
}
