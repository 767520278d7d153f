/*
 * Value parameter descriptor with a ClassDescriptor as its container; the constructor passes every
 * argument unchanged to ValueParameterBase and adds no behaviour of its own.
 */
package app.reflect.override;

import descriptors.Annotations;
import descriptors.ClassDescriptor;
import descriptors.SourceElement;

import keys.SortKeyHolder;

import descriptorimpl.ValueParameterBase;

public final class ParameterDescriptorImpl extends ValueParameterBase {
    public ParameterDescriptorImpl(ClassDescriptor _classDescriptor, Annotations _annotations, SortKeyHolder _sortKeyHolder, boolean _val, int _int, SourceElement _sourceElement) {
		super(_classDescriptor, _annotations, _sortKeyHolder, _val, _int, _sourceElement);
	}

}
