/*
 * Wavelength data for a link: a list of strings plus one int, each behind a getter and setter.
 */
package com.huawei.tsdncontroller.api.bean.common;

import java.util.List;

public class Lambda {
    private List<String> available_lambda;//可用波长列表
    private int planned_lambda;//规划使用波长

    public List<String> getAvailable_lambda() {
        return available_lambda;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getAvailable_lambda.
     */
    public void setAvailable_lambda(List<String> available_lambda) {
        this.available_lambda = available_lambda;
    }

    public int getPlanned_lambda() {
        return planned_lambda;
    }

    public void setPlanned_lambda(int planned_lambda) {
        this.planned_lambda = planned_lambda;
    }
}
