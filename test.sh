set -e
javac -encoding UTF-8 -d target -sourcepath src/main/java:stubs src/main/java/de/evvotix/chatplugin/*.java
cp src/main/resources/plugin.yml target
java -Dfile.encoding=UTF-8 -DNotch.op=true "-DNotch.prefix=&c[Admin] " "-DNotch.suffix=&e" -cp target org.bukkit.Bukkit < src/test/chat.txt | diff src/test/chat.out -
echo "1 passed, 0 failed"
