package app.scope.resolve;

import E7.w_2;

import R6.e_2;

/**
 * 描述类可见性的过滤器
 */
public interface ClassVisibilityFilter {

    /**
     * 类是不是可见
     */
    boolean isVisibleClass(e_2 classDescriptor, w_2 moduleDescriptor);
}
