/*
 * Gathers the client screen's text, icon and top bar lambdas, each wrapped in a TrackedLambda with
 * a fixed key. Most wrappers take a FormLambdaFactory singleton, and the three numbered ones take
 * FormSlotLambdas entries. Two aliases at the end expose existing wrappers for the dialog button
 * and the add button.
 */
package app.ui;

import lambdas.TrackedLambda;

public abstract class ClientFormLabels {
	public static final TrackedLambda addClientLabel;
	public static final TrackedLambda deleteLabel;
	public static final TrackedLambda editLabel;
	public static final TrackedLambda clientsLabel;
	public static final TrackedLambda clientsButtonLabel;
	public static final TrackedLambda notesLabel;
	public static final TrackedLambda otherLabel;
	public static final TrackedLambda addressLabel;
	public static final TrackedLambda emailLabel;
	public static final TrackedLambda phoneLabel;
	public static final TrackedLambda pointOfContactLabel;
	public static final TrackedLambda nameLabel;
	public static final TrackedLambda label3;
	public static final TrackedLambda label2;
	public static final TrackedLambda label1;
	// Names the dialog and screen pieces read: a dialog button's content and the add button.
	public static final TrackedLambda textButtonContent;
	public static final TrackedLambda actionButtonContent;
	static {
		// The slot lambdas are built before the named labels, but each TrackedLambda only holds a
		// reference, so the order does not change what gets drawn.
		label1 = new TrackedLambda(FormSlotLambdas.clientSlot1, false, 946443999);
		label2 = new TrackedLambda(FormSlotLambdas.clientSlot2, false, 535444011);
		label3 = new TrackedLambda(FormSlotLambdas.clientSlot3, false, 880272173);
		// This draws plain Name without an asterisk, while the project form's name field draws
		// Name*.
		nameLabel = new TrackedLambda(FormLambdaFactory.nameLambda, false, 40237379);
		pointOfContactLabel = new TrackedLambda(FormLambdaFactory.pointOfContactLambda, false, 1787329466);
		phoneLabel = new TrackedLambda(FormLambdaFactory.phoneLambda, false, -1859410373);
		emailLabel = new TrackedLambda(FormLambdaFactory.emailLambda, false, -1211182916);
		addressLabel = new TrackedLambda(FormLambdaFactory.addressLambda, false, -562955459);
		otherLabel = new TrackedLambda(FormLambdaFactory.otherLambda, false, 85271998);
		notesLabel = new TrackedLambda(FormLambdaFactory.notesLambda, false, 733499455);
		// The wrapped lambda draws a top bar whose title is clientsLabel from this class. That
		// field is read only when the lambda runs, not during this initializer, so clientsLabel
		// can be assigned on the next line.
		clientsButtonLabel = new TrackedLambda(FormLambdaFactory.clientsButtonLambda, false, -1995460162);
		clientsLabel = new TrackedLambda(FormLambdaFactory.clientsLambda, false, -777302654);
		editLabel = new TrackedLambda(FormLambdaFactory.editLambda, false, 1418045778);
		deleteLabel = new TrackedLambda(FormLambdaFactory.deleteLambda, false, 1630058875);
		addClientLabel = new TrackedLambda(FormLambdaFactory.addClientLambda, false, -239143);
		// Both aliases share the wrapped object and key of label2 and addClientLabel; they are not
		// separate wrappers. They must follow those assignments.
		textButtonContent = label2;
		actionButtonContent = addClientLabel;
	}
}
