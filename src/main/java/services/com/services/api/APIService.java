/*
 * Declares the app's REST calls for Retrofit: each method maps to a relative path on the Retrofit
 * instance's base URL and returns an RxJava Observable, and no request runs until that Observable
 * is subscribed, as StartupFacade does when it chains the lookup lists into Realm. Login and
 * registration post form fields, most other POSTs send a caller-built Gson JsonObject as a JSON
 * body, and the cart, order, delivery-fee and profile calls also carry the user's token in a
 * UserToken header.
 */
package services.com.services.api;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

import services.com.services.models.Area;
import services.com.services.models.AreaDeliveryFee;
import services.com.services.models.BranchResponse;
import services.com.services.models.CartItem;
import services.com.services.models.EnquiryTypeResponse;
import services.com.services.models.Government;
import services.com.services.models.LoginResponse;
import services.com.services.models.Nationality;
import services.com.services.models.ResidencyLocation;
import services.com.services.models.ServiceDetailsResponse;
import services.com.services.models.ServiceNameResponse;
import services.com.services.models.ServiceResponse;
import services.com.services.models.UsefulFromService;
import services.com.services.models.UserOrderDetailsResponse;
import services.com.services.models.UserOrderResponse;

public interface APIService {

    /**
     * Constants on an interface are implicitly public static final; Retrofit builds calls only
     * from the methods below, so these ids never become requests.
     */
    int TRAFFIC_ID = 14;
    int ALHWAL_ID = 15;
    int WAFEDWWEN_ID = 19;
    int COMAPMY_ID = 18;
    int OTHERS_ID = 17;
//    خارج مصر
    int OUT_EGYPT_ID = 1;


    @FormUrlEncoded
    @POST("Login/IsUserExist")
    Observable<LoginResponse>loginUser(@Field("Email") String email, @Field("Password")String Password);

    /**
     * The ids and phone number are Strings, so the caller formats them; they reach the server as
     * text like every other form field.
     */
    @FormUrlEncoded
    @POST("Login/AddUser")
    Observable<Object> registerUser(@Field("Email") String email, @Field("ResidencyLocationID") String residencyLocationId,
                                    @Field("NationalityID") String nationalityId, @Field("CellularNumber") String cellularNumber,
                                    @Field("Password") String password);


    /**
     * The caller builds the whole body as a JsonObject; its keys are not checked here and must
     * match what the server reads.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("Login/ActiveateUserAcount")
    Observable<Object> activateUserAccount(@Body JsonObject jsonObject);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("GetGovernoratesList")
    Observable<Government>getGovernmentsList();


    /**
     * The path ends in a fixed 0 segment, unlike the calls below whose id comes from a parameter.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("GetAreasList/0")
    Observable<Area>getAreasList();


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("GetNationalityList")
    Observable<Nationality>getNationalityList();


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("GetEntityList")
    Observable<UsefulFromService>getEntityList();


    /**
     * Retrofit puts the int into {id}, so getServies(TRAFFIC_ID) requests GetSubCategories/14.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("GetSubCategories/{id}")
    Observable<ServiceResponse>getServies(@Path("id") int id);


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("getservicedetails/{id}")
    Observable<ServiceDetailsResponse>getServiceDetails(@Path("id") int id);


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("GetResidencyLocationList")
    Observable<ResidencyLocation>getResidencyLocationList();


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("GetServicesNames")
    Observable<ServiceNameResponse>getServicesNames();


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("getServicePoints")
    Observable<BranchResponse>getServicePoints();


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("PostEnquiry")
    Observable<Object> postEnquiry(@Body JsonObject object);


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("getEnquiryTypes")
    Observable<EnquiryTypeResponse>getEnquiryTypes();


    /**
     * Cart, order, delivery-fee and profile calls send the caller's token as a UserToken header
     * beside the fixed Content-Type header; the enquiry posts send none.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("AddToCart")
    Observable<Object>addToCart(@Header("UserToken") String token, @Body JsonObject object);


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("GetCartItems")
    Observable<List<CartItem>>getCartItems(@Header("UserToken") String token);


    /**
     * Removal is a POST with the item id in the path and no body, and its reply is decoded as a
     * list of cart items, unlike addToCart whose reply is an untyped Object.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("RemoveFromCart/{id}")
    Observable<List<CartItem>>deleteItemFormCart(@Header("UserToken") String token, @Path("id")int id);


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("getAreaDelivaryFee/{id}")
    Observable<AreaDeliveryFee>getAreaDelivaryFee(@Header("UserToken") String token, @Path("id")int id);


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("AddOrder")
    Observable<Object>  makeOrder(@Header("UserToken") String token, @Body JsonObject body);


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("getUserOrders")
    Observable<UserOrderResponse>getUserOrders(@Header("UserToken")String token);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @GET("getOrderDetails/{id}")
    Observable<UserOrderDetailsResponse>getOrderDetails(@Header("UserToken")String token, @Path("id") int orderId);


    /**
     * Posts to the same PostEnquiry path as postEnquiry; the two differ only in the body the
     * caller builds.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("PostEnquiry")
    Observable<Object> postFastService(@Body JsonObject object);


    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("Login/UpdateUser")
    Observable<Object> updateProfile(@Header("UserToken")String token, @Body JsonObject object);


    /**
     * Uses the same token header and caller-built JSON body as updateProfile, on its own path.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("Login/ChangePassword")
    Observable<Object> updatePassword(@Header("UserToken")String token, @Body JsonObject object);
}
