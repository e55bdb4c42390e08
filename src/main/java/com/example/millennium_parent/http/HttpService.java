/*
 * Declares the app's server API as a Retrofit interface, which Retrofit turns into a proxy at
 * runtime instead of a class implementing it. Every method is a POST to a relative path resolved
 * against the Retrofit instance's base URL, and each returns an RxJava Observable, so no request
 * is sent until a caller subscribes. Most methods are form-encoded and send one HashMap as the
 * whole form body. upload and uploadFile send multipart parts instead. Each response is decoded
 * into the bean type named in the method's return type.
 */
package com.example.millennium_parent.http;

import com.example.millennium_parent.bean.AchBean;
import com.example.millennium_parent.bean.AddBuycarBean;
import com.example.millennium_parent.bean.BalanceBean;
import com.example.millennium_parent.bean.BannerBean;
import com.example.millennium_parent.bean.BaseBean;
import com.example.millennium_parent.bean.BaseEntity;
import com.example.millennium_parent.bean.ChargeBean;
import com.example.millennium_parent.bean.ConfimOrderBean;
import com.example.millennium_parent.bean.EditionBean;
import com.example.millennium_parent.bean.EmployeesBean;
import com.example.millennium_parent.bean.FDBean;
import com.example.millennium_parent.bean.FoodBean;
import com.example.millennium_parent.bean.FoodDateBean;
import com.example.millennium_parent.bean.FoodOrderBean;
import com.example.millennium_parent.bean.HelpBean;
import com.example.millennium_parent.bean.ImgBean;
import com.example.millennium_parent.bean.InduBean;
import com.example.millennium_parent.bean.Info;
import com.example.millennium_parent.bean.IngBean;
import com.example.millennium_parent.bean.IngDetailBean;
import com.example.millennium_parent.bean.IngTypeBean;
import com.example.millennium_parent.bean.LeaListBean;
import com.example.millennium_parent.bean.NonBean;
import com.example.millennium_parent.bean.ODBean;
import com.example.millennium_parent.bean.OLBean;
import com.example.millennium_parent.bean.PhoneBean;
import com.example.millennium_parent.bean.RecordBean;
import com.example.millennium_parent.bean.RepayBean;
import com.example.millennium_parent.bean.SamDetailBean;
import com.example.millennium_parent.bean.SampleBean;
import com.example.millennium_parent.bean.SchoolBean;
import com.example.millennium_parent.bean.ShopListBean;
import com.example.millennium_parent.bean.StuMonBean;
import com.example.millennium_parent.bean.StudentBean;
import com.example.millennium_parent.bean.TeacherBean;
import com.example.millennium_parent.bean.TuitionBean;
import com.example.millennium_parent.bean.UserBean;
import com.example.millennium_parent.bean.VideoBean;
import com.example.millennium_parent.bean.WithBean;
import com.example.millennium_parent.bean.Zfbbean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * In each form-encoded method, every map entry becomes a name=value form field using the value's
 * string form. Retrofit throws IllegalArgumentException for a null map, key or value when the
 * request is built. An empty map sends an empty form body. Because the Observable carries the body
 * type, a non-2xx status reaches the subscriber as an HttpException through onError, along with
 * network and parse failures.
 */
public interface HttpService {
    /**
     * Returns a bare BaseBean rather than a BaseEntity with a payload type, as register and
     * password do, so any data beyond what BaseBean declares is dropped by the converter.
     */
    @FormUrlEncoded
    @POST("verify")
    Observable<BaseBean> verify(@FieldMap HashMap<String, Object> params);
    @FormUrlEncoded
    @POST("register")
    Observable<BaseBean> register(@FieldMap HashMap<String, Object> params);
    /**
     * The login payload decodes into BaseEntity<UserBean>, while getInfo decodes into the nested
     * UserBean.InfoBean. Changing InfoBean's fields therefore affects how both responses are
     * parsed.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseEntity<UserBean>> userLogin(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("password")
    Observable<BaseBean> password(@FieldMap HashMap<String,Object> params);

    /**
     * Takes one multipart part that the caller has already built with its form name and body. The
     * part name the server reads is therefore fixed by the caller, not by this declaration.
     */
    @Multipart
    @POST("upload")
    Observable<BaseEntity<ImgBean>> upload(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("addSdentInfo")
    Observable<BaseBean> addSdentInfo(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getStudentBalance")
    Observable<BaseEntity<StuMonBean>> getStudentBalance(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getEditionInfo")
    Observable<BaseEntity<EditionBean>> getEditionInfo(@FieldMap HashMap<String,Object> params);
    /**
     * membersmessage and contentsList both decode into BaseEntity<HelpBean>, so HelpBean has to
     * fit both responses.
     */
    @FormUrlEncoded
    @POST("membersmessage")
    Observable<BaseEntity<HelpBean>> membersmessage(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("customerService")
    Observable<BaseEntity<PhoneBean>> customerService(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getSlideList")
    Observable<BaseEntity<BannerBean>> getSlideList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getAchievementList")
    Observable<BaseEntity<AchBean>> getAchievementList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("contentsList")
    Observable<BaseEntity<HelpBean>> contentsList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("contentsInfo")
    Observable<BaseEntity<InduBean>> contentsInfo(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getIngredientsInfo")
    Observable<BaseEntity<IngDetailBean>> getIngredientsInfo(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getSdentList")
    Observable<BaseEntity<StudentBean>> getSdentList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("delSdentInfo")
    Observable<BaseBean> delSdentInfo(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getWithdrawType")
    Observable<BaseEntity<NonBean>> getWithdrawType(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("isNonCollegeStudents")
    Observable<BaseEntity<Info>> isNonCollegeStudents(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("memberCash")
    Observable<BaseBean> memberCash(@FieldMap HashMap<String,Object> params);
    /**
     * memberRecords returns WithBean directly, without the BaseEntity wrapper used by most calls.
     * WithBean itself must therefore mirror the whole response body, not just a payload inside it.
     */
    @FormUrlEncoded
    @POST("memberRecords")
    Observable<WithBean> memberRecords(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("expenseCalendar")
    Observable<BaseEntity<RecordBean>> expenseCalendar(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("balanceRecords")
    Observable<BaseEntity<BalanceBean>> balanceRecords(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("editMobile")
    Observable<BaseBean> editMobile(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("editpassword")
    Observable<BaseBean> editpassword(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("submitRecharge")
    Observable<BaseEntity<ChargeBean>> submitRecharge(@FieldMap HashMap<String,Object> params);
    /**
     * repay and zfbpay post to the same "repay" path but decode the body into different types,
     * RepayBean and Zfbbean, both without a BaseEntity wrapper. Which method a caller picks
     * decides how that response is parsed, so the params it sends must yield the shape the chosen
     * type matches.
     */
    @FormUrlEncoded
    @POST("repay")
    Observable<RepayBean> repay(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("repay")
    Observable<Zfbbean> zfbpay(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getIngredientsList")
    Observable<BaseEntity<IngBean>> getIngredientsList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getSampleList")
    Observable<BaseEntity<SampleBean>> getSampleList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getIngredientsCategoryList")
    Observable<BaseEntity<IngTypeBean>> getIngredientsCategoryList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("editInfo")
    Observable<BaseBean> editInfo(@FieldMap HashMap<String,Object> params);
    /**
     * Shares UserBean.InfoBean with the login response, so a refresh here yields the same nested
     * structure that userLogin returns inside UserBean.
     */
    @FormUrlEncoded
    @POST("getInfo")
    Observable<BaseEntity<UserBean.InfoBean>> getInfo(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("bind_weixin")
    Observable<BaseBean> bind_weixin(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getSampleInfo")
    Observable<BaseEntity<SamDetailBean>> getSampleInfo(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("interaction")
    Observable<BaseBean> interaction(@FieldMap HashMap<String,Object> params);
    /**
     * getSchoolClasssCourseList, getSchoolList, getClasssList and getComplaintTypeList all decode
     * into BaseEntity<SchoolBean>. A field change in SchoolBean alters parsing for all four
     * endpoints.
     */
    @FormUrlEncoded
    @POST("getSchoolClasssCourseList")
    Observable<BaseEntity<SchoolBean>> getSchoolClasssCourseList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getSchoolList")
    Observable<BaseEntity<SchoolBean>> getSchoolList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getClasssList")
    Observable<BaseEntity<SchoolBean>> getClasssList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getSchoolTeacherList")
    Observable<BaseEntity<TeacherBean>> getSchoolTeacherList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getMonitorList")
    Observable<BaseEntity<VideoBean>> getMonitorList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("payTuitionList")
    Observable<BaseEntity<TuitionBean>> payTuitionList(@FieldMap HashMap<String,Object> params);

    /**
     * Sends a list of parts in one request and asks for the body as a String. A converter that can
     * produce String must be registered on the Retrofit instance; otherwise Retrofit throws when
     * this method is first invoked, before any request goes out.
     */
    @Multipart
    @POST("appUpload")
    Observable<String> uploadFile(@Part List<MultipartBody.Part> files);

    @FormUrlEncoded
    @POST("applyToTeacher")
    Observable<BaseBean> applyToTeacher(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("orderRepay")
    Observable<BaseBean> orderRepay(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getApplyReviewList")
    Observable<BaseEntity<LeaListBean>> getApplyReviewList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("cancellation")
    Observable<BaseBean> cancellation(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getEmployeesList")
    Observable<BaseEntity<EmployeesBean>> getEmployeesList(@FieldMap HashMap<String,Object> params);
    /**
     * dinnerDateList and schoolBuycarNum both decode into BaseEntity<FoodDateBean>, so
     * FoodDateBean has to fit both responses.
     */
    @FormUrlEncoded
    @POST("dinnerDateList")
    Observable<BaseEntity<FoodDateBean>> dinnerDateList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("menuInfo")
    Observable<BaseEntity<FoodBean>> menuInfo(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("dishesInfo")
    Observable<BaseEntity<FDBean>> dishesInfo(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("addComplaint")
    Observable<BaseBean> addComplaint(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("getComplaintTypeList")
    Observable<BaseEntity<SchoolBean>> getComplaintTypeList(@FieldMap HashMap<String,Object> params);
    /**
     * smartOrder, smartOrderInfo and smartOrderList each decode into a different bean:
     * ConfimOrderBean, ODBean and OLBean. smartOrderRefund returns only a BaseBean, so no typed
     * data comes back from it.
     */
    @FormUrlEncoded
    @POST("smartOrder")
    Observable<BaseEntity<ConfimOrderBean>> smartOrder(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("smartOrderInfo")
    Observable<BaseEntity<ODBean>> smartOrderInfo(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("smartOrderList")
    Observable<BaseEntity<OLBean>> smartOrderList(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("smartOrderRefund")
    Observable<BaseBean> smartOrderRefund(@FieldMap HashMap<String,Object> params);
    /**
     * addBuycar is the only one of the Buycar calls here that returns a typed payload on a write,
     * AddBuycarBean. delBuycar returns only BaseBean.
     */
    @FormUrlEncoded
    @POST("addBuycar")
    Observable<BaseEntity<AddBuycarBean>> addBuycar(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("delBuycar")
    Observable<BaseBean> delBuycar(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("schoolBuycarNum")
    Observable<BaseEntity<FoodDateBean>> schoolBuycarNum(@FieldMap HashMap<String,Object> params);
    @FormUrlEncoded
    @POST("schoolBuycarList")
    Observable<BaseEntity<ShopListBean>> schoolBuycarList(@FieldMap HashMap<String,Object> params);
    /**
     * schoolConfirmOrder decodes into BaseEntity<FoodOrderBean>, a different type from the
     * ConfimOrderBean returned by smartOrder. Each of the two order flows needs its own bean kept
     * in step with its own endpoint.
     */
    @FormUrlEncoded
    @POST("schoolConfirmOrder")
    Observable<BaseEntity<FoodOrderBean>> schoolConfirmOrder(@FieldMap HashMap<String,Object> params);
}
