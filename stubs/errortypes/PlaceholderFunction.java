// kotlin-reflect's ErrorFunctionDescriptor, under the name the decompiled files use.
package errortypes;

import descriptors.FunctionModel;

public interface PlaceholderFunction extends FunctionModel {
}
