/* Stand-in for the BB2 backend: the FTP document server is the folder named by the system property "bb2.docs" (see README). */
package com.obriren.bb2.doc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class DocsFolder {

	/** A file of the folder; a name that leads out of it is refused. */
	public static Path file(String name) {
		Path folder = Paths.get(System.getProperty("bb2.docs")).toAbsolutePath().normalize();
		Path file = folder.resolve(name).normalize();
		if (!file.getParent().equals(folder))
			throw new IllegalArgumentException("Not a document name: " + name);
		return file;
	}

	public static byte[] read(String name) throws IOException {
		return Files.readAllBytes(file(name));
	}

	public static void write(String name, byte[] content) throws IOException {
		Files.write(file(name), content);
	}

	/** The file as a zip archive holding it under its name. */
	public static byte[] zip(String name) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry(name));
			zip.write(read(name));
		}
		return bytes.toByteArray();
	}
}
