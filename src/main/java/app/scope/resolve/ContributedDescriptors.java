package app.scope.resolve;

import R6.e_2;

import java.util.Collection;

import p7.f_2;

/**
 * 提供额外的描述
 */
public interface ContributedDescriptors {

    /**
     * 获取对应该名称和对应所属的类描述内的调用
     */
    Collection getContributedFunctions(f_2 name, e_2 classDescriptor);

    /**
     * 对于该类描述提供的构造函数
     */
    Collection getConstructors(e_2 classDescriptor);

    /**
     * 对于该类描述提供的嵌套分类器
     */
    Collection getNestedClassifiers(e_2 classDescriptor);

    /**
     * 对于该类描述提供的静态成员
     */
    Collection getStaticMembers(e_2 classDescriptor);
}
