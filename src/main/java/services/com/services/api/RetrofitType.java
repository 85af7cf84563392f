/*
 * Choices passed to RetrofitManagerBuilder.with to pick how a Retrofit instance is built.
 */
package services.com.services.api;

public enum RetrofitType {
    Normal,
    WithCustomGson,
    getWithCustomInterceptor,
    Logger,
    Hybird
}
