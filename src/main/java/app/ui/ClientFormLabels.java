package app.ui;

/**
 * Holds the client screen labels. clientsLabel is also read by FormLambdaFactory case 12.
 */
public abstract class ClientFormLabels {
	public static final Y.d_2 addClientLabel;
	public static final Y.d_2 deleteLabel;
	public static final Y.d_2 editLabel;
	public static final Y.d_2 clientsLabel;
	public static final Y.d_2 clientsButtonLabel;
	public static final Y.d_2 notesLabel;
	public static final Y.d_2 otherLabel;
	public static final Y.d_2 addressLabel;
	public static final Y.d_2 emailLabel;
	public static final Y.d_2 phoneLabel;
	public static final Y.d_2 pointOfContactLabel;
	public static final Y.d_2 nameLabel;
	public static final Y.d_2 label3;
	public static final Y.d_2 label2;
	public static final Y.d_2 label1;
	static {
		// The slot lambdas are built before the named labels, but each Y.d_2 only holds a
		// reference, so the order does not change what gets drawn.
		label1 = new Y.d_2(FormSlotLambdas.clientSlot1, false, 946443999);
		label2 = new Y.d_2(FormSlotLambdas.clientSlot2, false, 535444011);
		label3 = new Y.d_2(FormSlotLambdas.clientSlot3, false, 880272173);
		nameLabel = new Y.d_2(FormLambdaFactory.nameLambda, false, 40237379);
		pointOfContactLabel = new Y.d_2(FormLambdaFactory.pointOfContactLambda, false, 1787329466);
		phoneLabel = new Y.d_2(FormLambdaFactory.phoneLambda, false, -1859410373);
		emailLabel = new Y.d_2(FormLambdaFactory.emailLambda, false, -1211182916);
		addressLabel = new Y.d_2(FormLambdaFactory.addressLambda, false, -562955459);
		otherLabel = new Y.d_2(FormLambdaFactory.otherLambda, false, 85271998);
		notesLabel = new Y.d_2(FormLambdaFactory.notesLambda, false, 733499455);
		clientsButtonLabel = new Y.d_2(FormLambdaFactory.clientsButtonLambda, false, -1995460162);
		// FormLambdaFactory case 12 reads this field, so clientsButtonLabel depends on this class
		// having been loaded.
		clientsLabel = new Y.d_2(FormLambdaFactory.clientsLambda, false, -777302654);
		editLabel = new Y.d_2(FormLambdaFactory.editLambda, false, 1418045778);
		deleteLabel = new Y.d_2(FormLambdaFactory.deleteLambda, false, 1630058875);
		addClientLabel = new Y.d_2(FormLambdaFactory.addClientLambda, false, -239143);
	}
}
