// Does the platform's part: calls RenameFolder with inputFolder, targetFolder and FileRepositoryName.
public class RenameFolderExample {
	public static void main(String[] args) {
		new FileUtilities().RenameFolder(args[0], args[1], args[2]);
	}
}
