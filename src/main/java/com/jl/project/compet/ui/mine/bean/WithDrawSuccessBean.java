package com.jl.project.compet.ui.mine.bean;

import com.jl.project.compet.base.BaseBean;

/**
 * Reply with no payload of its own: only Code and Error are read.
 */
public class WithDrawSuccessBean extends BaseBean {
}
