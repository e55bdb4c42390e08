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
import com.jiubaisoft.library.network.BaseNetWork;

import io.reactivex.Observer;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each method passes its parameter map unchanged to the matching HttpService call and hands the
 * result and observer to setSubscribe from BaseNetWork. The map keys must match the parameter
 * names the server expects.
 */
public class HttpManager extends BaseNetWork {

  /**
   * Built for each HttpManager instance from BASE_URL. Retrofit requires that base URL to end with
   * '/', which it does.
   */
  HttpService service = getRetrofit(AppConfig.BASE_URL)
      .create(HttpService.class);

  //上传封面
  public void upload(String path, Observer<BaseEntity<ImgBean>> observer) {

    // The path is not checked here. OkHttp reads the file only when the request body is written,
    // so a missing file fails during the request, not at this line.
    File file = new File(path);
    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    // "imgFile" must match the form field name the upload endpoint expects. The part carries the
    // local file name as its filename.
    MultipartBody.Part body = MultipartBody.Part
        .createFormData("imgFile", file.getName(), requestFile);
    setSubscribe(service.upload(body), observer);
  }

  //登录
  public void login(HashMap<String, Object> hashMap, Observer<BaseEntity<UserBean>> observer) {
    setSubscribe(service.userLogin(hashMap), observer);
  }

  //注册
  public void register(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.register(hashMap), observer);
  }

  //获取验证码
  public void password(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.password(hashMap), observer);
  }

  //忘记密码
  public void editpassword(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.editpassword(hashMap), observer);
  }
  
  
  //重置手机号
  public void editMobile(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.editMobile(hashMap), observer);
  }

  //编辑个人信息
  public void editInfo(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.editInfo(hashMap), observer);
  }

  //新增学生
  public void addSdentInfo(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.addSdentInfo(hashMap), observer);
  }

  //账户余额 积分  等级等
  public void getInfo(HashMap<String, Object> hashMap,
      Observer<BaseEntity<UserBean.InfoBean>> observer) {
    // The response holds only UserBean.InfoBean, not a full UserBean as login returns.
    setSubscribe(service.getInfo(hashMap), observer);
  }

  //提交充值
  public void submitRecharge(HashMap<String, Object> hashMap,
      Observer<BaseEntity<ChargeBean>> observer) {
    setSubscribe(service.submitRecharge(hashMap), observer);
  }

  //余额列表
  public void balanceRecords(HashMap<String, Object> hashMap,
      Observer<BaseEntity<BalanceBean>> observer) {
    setSubscribe(service.balanceRecords(hashMap), observer);
  }

  //学校列表
  public void getSchoolList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<SchoolBean>> observer) {
    setSubscribe(service.getSchoolList(hashMap), observer);
  }

  //班级列表
  public void getClasssList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<SchoolBean>> observer) {
    // Schools and classes both decode into SchoolBean, as do getComplaintTypeList and
    // getSchoolClasssCourseList.
    setSubscribe(service.getClasssList(hashMap), observer);
  }

  //学生列表
  public void getSdentList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<StudentBean>> observer) {
    setSubscribe(service.getSdentList(hashMap), observer);
  }

  //订单(缴费)列表
  public void payTuitionList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<TuitionBean>> observer) {
    setSubscribe(service.payTuitionList(hashMap), observer);
  }

  //客服电话
  public void customerService(HashMap<String, Object> hashMap,
      Observer<BaseEntity<PhoneBean>> observer) {
    setSubscribe(service.customerService(hashMap), observer);
  }

  //内容详情
  public void contentsInfo(HashMap<String, Object> hashMap,
      Observer<BaseEntity<InduBean>> observer) {
    setSubscribe(service.contentsInfo(hashMap), observer);
  }

  //消息列表
  public void contentsList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<HelpBean>> observer) {
    setSubscribe(service.contentsList(hashMap), observer);
  }

  //我的消息
  public void membersmessage(HashMap<String, Object> hashMap,
      Observer<BaseEntity<HelpBean>> observer) {
    // Uses the same HelpBean response type as contentsList.
    setSubscribe(service.membersmessage(hashMap), observer);
  }

  //操作（是否阅读该消息）
  public void interaction(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.interaction(hashMap), observer);
  }

  //样点列表
  public void getSampleList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<SampleBean>> observer) {
    setSubscribe(service.getSampleList(hashMap), observer);
  }

  //样点详情
  public void getSampleInfo(HashMap<String, Object> hashMap,
      Observer<BaseEntity<SamDetailBean>> observer) {
    setSubscribe(service.getSampleInfo(hashMap), observer);
  }

  //监控列表
  public void getMonitorList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<VideoBean>> observer) {
    setSubscribe(service.getMonitorList(hashMap), observer);
  }

  //首页轮播
  public void getSlideList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<BannerBean>> observer) {
    setSubscribe(service.getSlideList(hashMap), observer);
  }

  //食材检查列表
  public void getIngredientsList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<IngBean>> observer) {
    setSubscribe(service.getIngredientsList(hashMap), observer);
  }

  //食材类别列表
  public void getIngredientsCategoryList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<IngTypeBean>> observer) {
    setSubscribe(service.getIngredientsCategoryList(hashMap), observer);
  }

  //看板
  public void getAchievementList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<AchBean>> observer) {
    setSubscribe(service.getAchievementList(hashMap), observer);
  }

  //员工展示
  public void getEmployeesList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<EmployeesBean>> observer) {
    setSubscribe(service.getEmployeesList(hashMap), observer);
  }

  //月份下餐的菜单日期列表
  public void dinnerDateList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<FoodDateBean>> observer) {
    setSubscribe(service.dinnerDateList(hashMap), observer);
  }

  //菜单详情
  public void menuInfo(HashMap<String, Object> hashMap, Observer<BaseEntity<FoodBean>> observer) {
    setSubscribe(service.menuInfo(hashMap), observer);
  }

  //购物车数量
  public void schoolBuycarNum(HashMap<String, Object> hashMap,
      Observer<BaseEntity<FoodDateBean>> observer) {
    // The cart count reuses FoodDateBean, the same type as dinnerDateList.
    setSubscribe(service.schoolBuycarNum(hashMap), observer);
  }

  //购物车列表
  public void schoolBuycarList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<ShopListBean>> observer) {
    setSubscribe(service.schoolBuycarList(hashMap), observer);
  }

  //加入购物车
  public void addBuycar(HashMap<String, Object> hashMap,
      Observer<BaseEntity<AddBuycarBean>> observer) {
    setSubscribe(service.addBuycar(hashMap), observer);
  }

  //创建订单
  public void schoolConfirmOrder(HashMap<String, Object> hashMap,
      Observer<BaseEntity<FoodOrderBean>> observer) {
    // Yields the cart to confirm as a FoodOrderBean; smartOrder below places the order and yields
    // ConfimOrderBean.
    setSubscribe(service.schoolConfirmOrder(hashMap), observer);
  }

  //菜品详情之间的切换
  public void dishesInfo(HashMap<String, Object> hashMap,
      Observer<BaseEntity<FDBean>> observer) {
    setSubscribe(service.dishesInfo(hashMap), observer);
  }

  //消费日历
  public void expenseCalendar(HashMap<String, Object> hashMap,
      Observer<BaseEntity<RecordBean>> observer) {
    setSubscribe(service.expenseCalendar(hashMap), observer);
  }

  //创建订单
  public void smartOrder(HashMap<String, Object> hashMap,
      Observer<BaseEntity<ConfimOrderBean>> observer) {
    // A second order-creation call with its own response type, ConfimOrderBean.
    setSubscribe(service.smartOrder(hashMap), observer);
  }

  //订单列表
  public void smartOrderList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<OLBean>> observer) {
    setSubscribe(service.smartOrderList(hashMap), observer);
  }

  //订单详情
  public void smartOrderInfo(HashMap<String, Object> hashMap,
      Observer<BaseEntity<ODBean>> observer) {
    setSubscribe(service.smartOrderInfo(hashMap), observer);
  }

  //学生余额
  public void getStudentBalance(HashMap<String, Object> hashMap,
      Observer<BaseEntity<StuMonBean>> observer) {
    setSubscribe(service.getStudentBalance(hashMap), observer);
  }

  public void getEditionInfo(HashMap<String, Object> hashMap,
      Observer<BaseEntity<EditionBean>> observer) {
    setSubscribe(service.getEditionInfo(hashMap), observer);
  }

  public void getIngredientsInfo(HashMap<String, Object> hashMap,
      Observer<BaseEntity<IngDetailBean>> observer) {
    setSubscribe(service.getIngredientsInfo(hashMap), observer);
  }

  public void getComplaintTypeList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<SchoolBean>> observer) {
    setSubscribe(service.getComplaintTypeList(hashMap), observer);
  }

  public void getSchoolTeacherList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<TeacherBean>> observer) {
    setSubscribe(service.getSchoolTeacherList(hashMap), observer);
  }

  public void getApplyReviewList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<LeaListBean>> observer) {
    setSubscribe(service.getApplyReviewList(hashMap), observer);
  }

  public void getSchoolClasssCourseList(HashMap<String, Object> hashMap,
      Observer<BaseEntity<SchoolBean>> observer) {
    setSubscribe(service.getSchoolClasssCourseList(hashMap), observer);
  }

  public void isNonCollegeStudents(HashMap<String, Object> hashMap,
      Observer<BaseEntity<Info>> observer) {
    setSubscribe(service.isNonCollegeStudents(hashMap), observer);
  }

  public void getWithdrawType(HashMap<String, Object> hashMap,
      Observer<BaseEntity<NonBean>> observer) {
    setSubscribe(service.getWithdrawType(hashMap), observer);
  }

  //意见反馈
  public void addComplaint(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.addComplaint(hashMap), observer);
  }

  //绑定微信
  public void bind_weixin(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.bind_weixin(hashMap), observer);
  }

  //申请老师
  public void applyToTeacher(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.applyToTeacher(hashMap), observer);
  }

  //订单重新支付
  public void orderRepay(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    // Reports only a BaseBean. The separate repay call below returns a RepayBean.
    setSubscribe(service.orderRepay(hashMap), observer);
  }

  //删除学生
  public void delSdentInfo(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.delSdentInfo(hashMap), observer);
  }

  //删除购物车
  public void delBuycar(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.delBuycar(hashMap), observer);
  }

  //提现功能
  public void memberCash(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.memberCash(hashMap), observer);
  }

  //接口订单退
  public void smartOrderRefund(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.smartOrderRefund(hashMap), observer);
  }

  //提现记录
  public void memberRecords(HashMap<String, Object> hashMap, Observer<WithBean> observer) {
    // The observer receives WithBean directly, not wrapped in BaseEntity, like repay and zfbpay.
    setSubscribe(service.memberRecords(hashMap), observer);
  }

  //添加二维码后咨询后台
  public void verify(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.verify(hashMap), observer);
  }

  //注销
  public void cancellation(HashMap<String, Object> hashMap, Observer<BaseBean> observer) {
    setSubscribe(service.cancellation(hashMap), observer);
  }

  //重新支付
  public void repay(HashMap<String, Object> hashMap, Observer<RepayBean> observer) {
    // RepayBean arrives unwrapped, unlike orderRepay above, which reports only a BaseBean.
    setSubscribe(service.repay(hashMap), observer);
  }

  //支付宝支付
  public void zfbpay(HashMap<String, Object> hashMap, Observer<Zfbbean> observer) {
    // Zfbbean arrives unwrapped, like RepayBean and WithBean.
    setSubscribe(service.zfbpay(hashMap), observer);
  }

}
