// Stand-in for the host's (OSATE 2) ClassifierValue: a property value that names a classifier.
package org.osate.aadl2;

public class ClassifierValue extends PropertyExpression {
	private final ComponentClassifier classifier;

	public ClassifierValue(ComponentClassifier classifier) {
		this.classifier = classifier;
	}

	public ComponentClassifier getClassifier() {
		return classifier;
	}
}
