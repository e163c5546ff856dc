#!/usr/bin/env bash
# Stands in for the SMTP servers of Gmail and Hotmail, which can't be reached here: a local GreenMail
# server, SMTP on 127.0.0.1:3025 and IMAP on 3143, with the account of src/test/resources.
set -e
cd "$(dirname "$0")/.."
mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy \
	-Dartifact=com.icegreen:greenmail-standalone:1.6.15 -DoutputDirectory=target
exec java -Dgreenmail.setup.test.smtp -Dgreenmail.setup.test.imap -Dgreenmail.users.login=email \
	-Dgreenmail.users=back-end:secret@localhost -jar target/greenmail-standalone-1.6.15.jar
