package app.purchase;

import mobileads.OnInitializationCompleteListener;

/**
 * The ads SDK's setup answer. Banners load on their own once it is done, so nothing follows.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {
    }
}
