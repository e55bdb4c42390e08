package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields must hold Serializable objects, so ListBean and FoodListBean also implement Serializable.
 */
public class ShopListBean implements Serializable {

  /**
   * list : {"breakfast":[{"id":35,"date":"2019-06-01","item":1,"order_id":10258,"name":"粗面粉",
   * "price":"0.05","num":3},{"id":36,"date":"2019-06-01","item":3,"order_id":10258,"name":"河虾",
   * "price":"58.00","num":1}],"lunch":[],"supper":[]}
   */

  private ListBean list;

  public ListBean getList() {
    return list;
  }

  public void setList(ListBean list) {
    this.list = list;
  }

  /**
   * A meal key can map to an empty list, as lunch and supper do in the sample, so callers should
   * not assume items.
   */
  public static class ListBean implements Serializable {

    private List<FoodListBean> breakfast;
    private List<FoodListBean> lunch;
    private List<FoodListBean> supper;

    public List<FoodListBean> getBreakfast() {
      return breakfast;
    }

    public void setBreakfast(List<FoodListBean> breakfast) {
      this.breakfast = breakfast;
    }

    public List<FoodListBean> getLunch() {
      return lunch;
    }

    public void setLunch(List<FoodListBean> lunch) {
      this.lunch = lunch;
    }

    public List<FoodListBean> getSupper() {
      return supper;
    }

    public void setSupper(List<FoodListBean> supper) {
      this.supper = supper;
    }
  }
}
