/*
 * Listens for the app moving between foreground and background and keeps a TokenHolder's token in
 * step. On foreground it reads the token from TokenStore, and a non-empty override takes its
 * place. It then either executes a MainFallbackInfoTask with that value or clears the holder's
 * result and posts a StrategyTask. On background the token is emptied and a DiscardClickListener
 * task is posted.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class TokenFetchCallback implements AppLifecycle.ForegroundListener {
    public final TokenHolder holder;
    public final AdStrategy callback;
    public final String key;

    public TokenFetchCallback(TokenHolder tokenHolder, String str, FetchCallback fetchCallback) {
        this.holder = tokenHolder;
        this.key = str;
        this.callback = fetchCallback;
    }

    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppLifecycle.ForegroundListener
    public final void onBackground() {
        this.holder.token = "";
        AdsRegistry.getInstance().post(new DiscardClickListener(this.callback, 26));
    }

    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppLifecycle.ForegroundListener
    public final void onForeground() {
        TokenHolder tokenHolder = this.holder;
        String fetched = TokenStore.getInstance().get(this.key);
        tokenHolder.token = fetched;
        // A null value from the store is turned into an empty string, so the emptiness checks
        // below treat a missing token as no token.
        if (fetched == null) {
            tokenHolder.token = "";
        }
        String str = tokenHolder.token;
        // The override is dereferenced without a null check, so it must be non-null. Example:
        // token "abc" with an empty override uses "abc"; with override "x" it uses "x".
        String str2 = tokenHolder.override;
        // A preset value takes precedence over the fetched one.
        if (!str2.isEmpty()) {
            str = str2;
        }
        AdStrategy adStrategy = this.callback;
        if (str != null && !str.isEmpty()) {
            AdsRegistry.getInstance().execute(new MainFallbackInfoTask(tokenHolder, str, adStrategy, 11));
        } else {
            tokenHolder.result = null;
            AdsRegistry.getInstance().post(new StrategyTask(adStrategy, 28));
        }
    }
}
