/*
 * Declares the nickname-change contract: the model sends a parameter map, the view gets success or
 * fail with a message, and the presenter takes a token and a nickname.
 */
package com.example.millennium_parent.ui.mine.personal.mvp;

import java.util.HashMap;

public interface MNameContract {
    interface Model {
        //修改昵称
        void editInfo(HashMap<String, Object> params);
    }

    interface View {
        void success(String point);
        void fail(String point);
    }

    interface Presenter {
        //修改昵称
        void editInfo(String token,String nickname);

    }
}
