package com.jl.project.compet.ui.homePage.bean;

import com.jl.project.compet.base.BaseBean;

/**
 * Reply with no payload of its own: only Code and Error are read.
 */
public class AddressOrderBean extends BaseBean {
}
