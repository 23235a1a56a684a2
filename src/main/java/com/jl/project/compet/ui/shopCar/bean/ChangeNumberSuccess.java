/*
 * Reply type that adds no fields of its own beyond those BaseBean carries.
 */
package com.jl.project.compet.ui.shopCar.bean;

import com.jl.project.compet.base.BaseBean;

public class ChangeNumberSuccess extends BaseBean {
}
