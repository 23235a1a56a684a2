/*
 * Declares an empty class named test with no fields or methods.
 */
package com.jl.project.compet.ui.mine;

public class test {
}
