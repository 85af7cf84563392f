package services.com.services.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import services.com.services.utils.Constants;

/**
 * Builds the Retrofit for APIService. Every RetrofitType gives the same configuration. The base
 * URL is the system property services.base_url when set, else Constants.BASE_URL.
 */
public class RetrofitManagerBuilder {

    private RetrofitManagerBuilder() {

    }

    public static RetrofitManagerBuilder with(RetrofitType type) {
        return new RetrofitManagerBuilder();
    }

    public Retrofit build() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("services.base_url", Constants.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
