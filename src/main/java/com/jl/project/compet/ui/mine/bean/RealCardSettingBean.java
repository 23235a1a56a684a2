/*
 * Declares no fields of its own, so only what BaseBean holds is kept from a reply.
 */
package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

public class RealCardSettingBean extends BaseBean {
}
